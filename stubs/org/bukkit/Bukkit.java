// Bukkit API and server stand-in.
package org.bukkit;

import me.F64.SlashCobble.Main;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Bukkit {
	public static Bukkit getServer() { return new Bukkit(); }
	public Bukkit getPluginManager() { return this; }
	/**
	 * Ignores the listener, unlike Bukkit, which routes events to it.
	 */
	public void registerEvents(Listener listener, Object plugin) {}

	public static void main(String[] args) {
		Main plugin = new Main();
		plugin.onEnable();
		plugin.onCommand(new Player(args[0], System.out::println, "slashcobble.use"), new Command("cobble"), "cobble", new String[0]);
	}
}
