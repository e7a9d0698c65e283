// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	static Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	Map<String, Command> commands = new HashMap<>();
	Path configFile = Path.of("plugins", (String) description.get("name"), "config.yml");
	FileConfiguration config;

	public static JavaPlugin load() throws Exception {
		return (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
	}

	public void onEnable() {
	}

	/**
	 * Makes a command for any name, unlike Bukkit, which returns null for commands not declared in
	 * plugin.yml.
	 */
	public Command getCommand(String name) {
		return commands.computeIfAbsent(name, n -> new Command());
	}

	public Bukkit getServer() {
		return new Bukkit();
	}

	public FileConfiguration getConfig() {
		if(config == null) {
			config = new FileConfiguration();
			try {
				config.values.putAll(new Yaml().load(Files.readString(configFile)));
			} catch(Exception e) {
				// Start empty.
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			Files.createDirectories(configFile.getParent());
			Files.writeString(configFile, new Yaml().dumpAsMap(getConfig().values));
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
