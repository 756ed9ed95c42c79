// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public record FileConfiguration(Map<?, ?> values) {
	public List<String> getStringList(String path) {
		Object value = values;
		for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
		// Turns every item into text, where Bukkit keeps only strings and primitive wrappers.
		return value instanceof List<?> items ? items.stream().map(String::valueOf).toList() : List.of();
	}
}
