// Stand-in for a Bukkit server, which is not rebuilt here: it loads a plug-in's jar as a server does
// (plugin.yml's main), enables it, and passes one player's commands to it.
// Usage: StandInServer <plug-in jar> [permission ...]; standard input is the player's chat.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public final JavaPlugin plugin;
	private final Map<String, Command> commands = new HashMap<>();

	@SuppressWarnings("unchecked")
	public StandInServer(File jar, File workFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, StandInServer.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, entry) -> {
			Command command = new Command();
			commands.put(name.toLowerCase(), command);
			if (entry != null) for (Object alias : (List<?>) entry.getOrDefault("aliases", List.of()))
				commands.put(alias.toString().toLowerCase(), command);
		});
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(workFolder, "plugins/" + description.get("name"));
		plugin.defaults = loader.findResource("config.yml");
		plugin.onEnable();
	}

	public static Player player(Set<String> permissions, Consumer<String> screen) {
		return new Player() {
			public boolean hasPermission(String name) {
				return permissions.contains(name);
			}

			public void sendMessage(String message) {
				screen.accept(message);
			}
		};
	}

	public void chat(CommandSender sender, String line) {
		if (!line.startsWith("/")) return;
		String[] words = line.substring(1).trim().split("\\s+");
		Command command = commands.get(words[0].toLowerCase());
		// Unlike Bukkit, no plugin.yml permission is checked before onCommand, and a false return
		// sends no usage text.
		if (command == null) sender.sendMessage("Unknown command. Type \"/help\" for help.");
		else plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File(args[0]), new File("."));
		Player player = player(new HashSet<>(Arrays.asList(args).subList(1, args.length)), System.out::println);
		BufferedReader chat = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = chat.readLine()) != null;) server.chat(player, line);
		server.plugin.onDisable();
	}
}
