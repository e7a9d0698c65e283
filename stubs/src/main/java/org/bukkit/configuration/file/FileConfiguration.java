// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {

	public Map<String, Object> values = new LinkedHashMap<>();

	public String getString(String path) {
		return (String) values.get(path);
	}

	/**
	 * Dotted paths stay single flat keys here; Bukkit splits them into nested sections.
	 */
	public void set(String path, Object value) {
		values.put(path, value);
	}
}
