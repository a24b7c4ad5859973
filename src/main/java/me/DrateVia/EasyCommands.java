/*
 * Serves fixed, multi-line info messages from the plugin configuration in response to chat
 * commands on a Bukkit server. On enable, the config file is first written out with its defaults
 * filled in. A metrics helper is then started, and its failures are ignored. Each command takes
 * the same path: match the typed label, check one permission node, read eight numbered strings
 * under a section of "Message", turn '&' color codes into section-sign codes, and send the lines
 * in order. Lookups go through getConfig() on each command, so whatever config is in memory at
 * that moment is used.
 */
package me.DrateVia;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Extends JavaPlugin, so the server creates one instance, calls onEnable and onDisable, and hands
 * commands declared for this plugin to onCommand, which this class overrides.
 */
public class EasyCommands extends JavaPlugin {
	
	/**
	 * Denial text shared by every command branch. It already holds a section-sign color code, so,
	 * unlike the config lines, it is sent without translation. Because it is public and not final,
	 * code holding the plugin instance can replace it.
	 */
	public String noPerm = "§4You dont have the permission for this command!";
	
	
	/**
	 * Wraps creating and starting the Metrics helper in a catch-all. Any exception from either
	 * step is dropped, so enabling the plugin still finishes, and nothing is logged about it.
	 */
	public void startMetrics(){
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
    } catch (Exception e) {
       
    }
	}

    /**
     * The server calls this when the plugin is enabled; the two steps below run in a fixed order.
     */
    @Override
    public void onEnable() {
    	// Runs before startMetrics, so the config file is on disk with its defaults before the
    	// metrics helper is touched.
    	loadConfig();
    	startMetrics();
    }

    /**
     * The class opens no resources or tasks of its own, so there is nothing to release, and the
     * config is not saved again on shutdown.
     */
    @Override
    public void onDisable() {

    }
    
    
    /**
     * Dispatches on cmdlabel, the alias the sender actually typed, not on cmd.getName(). An alias
     * works only if it is one of the labels compared below. Comparison ignores case: typing
     * /YouTube matches "youtube", checks ec.yt and reads Message.yt.1 to Message.yt.8. The args
     * array is never read, so extra words after the command change nothing. Every path returns
     * true, including an unmatched label, so the server never shows the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
    // Every branch follows this pattern: a permission check, then eight lookups under its own
    // section, then eight sends. A sender without the node gets only noPerm.
    if(cmdlabel.equalsIgnoreCase("vote")) {
   	 if(sender.hasPermission("ec.vote")) {
   		 // getString returns null when neither the file nor the defaults hold the key, so each
   		 // section needs all eight keys, 1 to 8, for the translation below to get a string.
   		 String line1 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.vote.1"));
   		 String line2 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.vote.2"));
   		 String line3 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.vote.3"));
   		 String line4 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.vote.4"));
   		 String line5 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.vote.5"));
   		 String line6 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.vote.6"));
   		 String line7 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.vote.7"));
   		 String line8 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.vote.8"));
   			
   		 // All eight lines are built before the first send. If any lookup or translation throws,
   		 // the sender gets nothing rather than a partial message.
   		 sender.sendMessage(line1);
    	 sender.sendMessage(line2);
   		 sender.sendMessage(line3);
   		 sender.sendMessage(line4);
   		 sender.sendMessage(line5);
   		 sender.sendMessage(line6);
   		 sender.sendMessage(line7);
   		 sender.sendMessage(line8);
   			 return true;
   	 } else {
   		 // Returning true here keeps the denial from being followed by the command's usage text.
   		 sender.sendMessage(noPerm);
   		 return true;
   	 }
    }else if(cmdlabel.equalsIgnoreCase("ts") || cmdlabel.equalsIgnoreCase("teamspeak")) {
   	 if(sender.hasPermission("ec.ts")) {
   		 String line1 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.ts.1"));
   		 String line2 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.ts.2"));
   		 String line3 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.ts.3"));
   		 String line4 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.ts.4"));
   		 String line5 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.ts.5"));
   		 String line6 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.ts.6"));
   		 String line7 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.ts.7"));
   		 String line8 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.ts.8"));
   			
   		 sender.sendMessage(line1);
    	 sender.sendMessage(line2);
   		 sender.sendMessage(line3);
   		 sender.sendMessage(line4);
   		 sender.sendMessage(line5);
   		 sender.sendMessage(line6);
   		 sender.sendMessage(line7);
   		 sender.sendMessage(line8);
   			 return true;
   	 } else {
   		 sender.sendMessage(noPerm);
   		 return true;
   	 }
    } else if(cmdlabel.equalsIgnoreCase("fb") || cmdlabel.equalsIgnoreCase("facebook")) {
      	 if(sender.hasPermission("ec.fb")) {
       		 String line1 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.fb.1"));
       		 String line2 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.fb.2"));
       		 String line3 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.fb.3"));
       		 String line4 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.fb.4"));
       		 String line5 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.fb.5"));
       		 String line6 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.fb.6"));
       		 String line7 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.fb.7"));
       		 String line8 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.fb.8"));
       			
       		 sender.sendMessage(line1);
        	 sender.sendMessage(line2);
       		 sender.sendMessage(line3);
       		 sender.sendMessage(line4);
       		 sender.sendMessage(line5);
       		 sender.sendMessage(line6);
       		 sender.sendMessage(line7);
       		 sender.sendMessage(line8);
       			 return true;
       	 } else {
       		 sender.sendMessage(noPerm);
       		 return true;
       	 }
    } else if(cmdlabel.equalsIgnoreCase("twitter")) {
    	 if(sender.hasPermission("ec.twitter")) {
     		 String line1 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.twitter.1"));
     		 String line2 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.twitter.2"));
     		 String line3 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.twitter.3"));
     		 String line4 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.twitter.4"));
     		 String line5 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.twitter.5"));
     		 String line6 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.twitter.6"));
     		 String line7 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.twitter.7"));
     		 String line8 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.twitter.8"));
     			
     		 sender.sendMessage(line1);
      	 sender.sendMessage(line2);
     		 sender.sendMessage(line3);
     		 sender.sendMessage(line4);
     		 sender.sendMessage(line5);
     		 sender.sendMessage(line6);
     		 sender.sendMessage(line7);
     		 sender.sendMessage(line8);
     			 return true;
     	 } else {
     		 sender.sendMessage(noPerm);
     		 return true;
     	 }
    } else if(cmdlabel.equalsIgnoreCase("yt") || cmdlabel.equalsIgnoreCase("youtube")) {
     	 if(sender.hasPermission("ec.yt")) {
      		 String line1 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.yt.1"));
      		 String line2 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.yt.2"));
      		 String line3 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.yt.3"));
      		 String line4 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.yt.4"));
      		 String line5 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.yt.5"));
      		 String line6 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.yt.6"));
      		 String line7 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.yt.7"));
      		 String line8 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.yt.8"));
      			
      		 sender.sendMessage(line1);
       	 sender.sendMessage(line2);
      		 sender.sendMessage(line3);
      		 sender.sendMessage(line4);
      		 sender.sendMessage(line5);
      		 sender.sendMessage(line6);
      		 sender.sendMessage(line7);
      		 sender.sendMessage(line8);
      			 return true;
      	 } else {
      		 sender.sendMessage(noPerm);
      		 return true;
      	 }
    } else if(cmdlabel.equalsIgnoreCase("hp") || cmdlabel.equalsIgnoreCase("homepage")) {
    	 if(sender.hasPermission("ec.hp")) {
     		 String line1 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.hp.1"));
     		 String line2 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.hp.2"));
     		 String line3 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.hp.3"));
     		 String line4 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.hp.4"));
     		 String line5 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.hp.5"));
     		 String line6 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.hp.6"));
     		 String line7 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.hp.7"));
     		 String line8 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.hp.8"));
     			
     		 sender.sendMessage(line1);
      	 sender.sendMessage(line2);
     		 sender.sendMessage(line3);
     		 sender.sendMessage(line4);
     		 sender.sendMessage(line5);
     		 sender.sendMessage(line6);
     		 sender.sendMessage(line7);
     		 sender.sendMessage(line8);
     			 return true;
     	 } else {
     		 sender.sendMessage(noPerm);
     		 return true;
     	 }
    } else if(cmdlabel.equalsIgnoreCase("skype")) {
    	 if(sender.hasPermission("ec.skype")) {
     		 String line1 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.skype.1"));
     		 String line2 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.skype.2"));
     		 String line3 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.skype.3"));
     		 String line4 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.skype.4"));
     		 String line5 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.skype.5"));
     		 String line6 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.skype.6"));
     		 String line7 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.skype.7"));
     		 String line8 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.skype.8"));
     			
     		 sender.sendMessage(line1);
      	 sender.sendMessage(line2);
     		 sender.sendMessage(line3);
     		 sender.sendMessage(line4);
     		 sender.sendMessage(line5);
     		 sender.sendMessage(line6);
     		 sender.sendMessage(line7);
     		 sender.sendMessage(line8);
     			 return true;
     	 } else {
     		 sender.sendMessage(noPerm);
     		 return true;
     	 }
    } else if(cmdlabel.equalsIgnoreCase("team")) {
  	 if(sender.hasPermission("ec.team")) {
   		 String line1 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Team.1"));
   		 String line2 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Team.2"));
   		 String line3 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Team.3"));
   		 String line4 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Team.4"));
   		 String line5 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Team.5"));
   		 String line6 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Team.6"));
   		 String line7 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Team.7"));
   		 String line8 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Team.8"));
   			
   		 sender.sendMessage(line1);
    	 sender.sendMessage(line2);
   		 sender.sendMessage(line3);
   		 sender.sendMessage(line4);
   		 sender.sendMessage(line5);
   		 sender.sendMessage(line6);
   		 sender.sendMessage(line7);
   		 sender.sendMessage(line8);
   			 return true;
   	 } else {
   		 sender.sendMessage(noPerm);
   		 return true;
   	 }
    }  else if(cmdlabel.equalsIgnoreCase("support")) {
    	 if(sender.hasPermission("ec.supp")) {
     		 String line1 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Supp.1"));
     		 String line2 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Supp.2"));
     		 String line3 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Supp.3"));
     		 String line4 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Supp.4"));
     		 String line5 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Supp.5"));
     		 String line6 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Supp.6"));
     		 String line7 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Supp.7"));
     		 String line8 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Supp.8"));
     			
     		 sender.sendMessage(line1);
      	 sender.sendMessage(line2);
     		 sender.sendMessage(line3);
     		 sender.sendMessage(line4);
     		 sender.sendMessage(line5);
     		 sender.sendMessage(line6);
     		 sender.sendMessage(line7);
     		 sender.sendMessage(line8);
     			 return true;
     	 } else {
     		 sender.sendMessage(noPerm);
     		 return true;
     	 }
    }

   	 // Reached for any label not matched above. Returning true means the sender sees no reply at
   	 // all.
   	 return true;
    }
    	/**
    	 * Called once from onEnable, before metrics start. It fills in and writes the config but
    	 * does not reload it from disk.
    	 */
    	public void loadConfig(){
    		  FileConfiguration cfg = this.getConfig();
    		  // With copyDefaults set, values from the plugin's default config are copied into the
    		  // loaded config. For example, if Message.fb.3 is missing from the file but present
    		  // in the defaults, it is added here and written back on save.
    		  cfg.options().copyDefaults(true);
    		  // Writes the in-memory config, including the copied defaults, to config.yml in the
    		  // plugin's data folder. Server owners then find every expected key in the file to
    		  // edit.
    		  saveConfig();
    		  }
}
