// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private static final Path FILE = Path.of("config.yml");
	private FileConfiguration config;

	public void saveDefaultConfig() {
		if (Files.exists(FILE)) return;
		try (var in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, FILE);
		} catch (IOException e) { throw new RuntimeException(e); }
	}

	public void reloadConfig() {
		try {
			config = new FileConfiguration(new Yaml().load(Files.readString(FILE)));
		} catch (IOException e) { throw new RuntimeException(e); }
	}

	/**
	 * Null until reloadConfig runs, where Bukkit loads the file on first use.
	 */
	public FileConfiguration getConfig() { return config; }
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
