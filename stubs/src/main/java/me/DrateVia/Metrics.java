// Stand-in for the MCStats Metrics client, whose stats server can't be reached: it sends nothing.
package me.DrateVia;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	private final JavaPlugin plugin;

	public Metrics(JavaPlugin plugin) {
		this.plugin = plugin;
	}

	public void start() {
		System.out.println("[" + plugin.getClass().getSimpleName() + "] Metrics started (stand-in: nothing is sent)");
	}
}
