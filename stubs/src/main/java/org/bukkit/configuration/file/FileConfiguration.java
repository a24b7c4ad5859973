// Stand-in for Bukkit's FileConfiguration: a YAML file read and written through SnakeYAML,
// with a second YAML document as its defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<Object, Object> values;
	private final Map<?, ?> defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, URL defaults) throws IOException {
		this.values = file.exists() ? read(file.toURI().toURL()) : new LinkedHashMap<>();
		this.defaults = defaults == null ? Map.of() : read(defaults);
	}

	private static Map<Object, Object> read(URL url) throws IOException {
		try (InputStream in = url.openStream()) {
			Map<Object, Object> map = new Yaml().load(in);
			return map == null ? new LinkedHashMap<>() : map;
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public String getString(String path) {
		Object value = get(values, path);
		if (value == null) value = get(defaults, path);
		return value == null ? null : value.toString();
	}

	public void save(File file) throws IOException {
		if (copyDefaults) fill(values, defaults);
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// Keys are saved with the type YAML read them with, so 1: is written back as a number;
		// Bukkit turns every key into a string.
		Files.writeString(file.toPath(), new Yaml(options).dump(values));
	}

	// YAML reads a key 1: as a number, so keys are compared as strings.
	private static Object child(Object node, String key) {
		if (node instanceof Map) for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet())
			if (String.valueOf(entry.getKey()).equals(key)) return entry.getValue();
		return null;
	}

	private static Object get(Object node, String path) {
		for (String key : path.split("\\.")) node = child(node, key);
		return node;
	}

	@SuppressWarnings("unchecked")
	private static void fill(Map<Object, Object> into, Map<?, ?> from) {
		for (Map.Entry<?, ?> entry : from.entrySet()) {
			Object have = child(into, String.valueOf(entry.getKey()));
			if (have == null) into.put(entry.getKey(), entry.getValue());
			else if (have instanceof Map && entry.getValue() instanceof Map) fill((Map<Object, Object>) have, (Map<?, ?>) entry.getValue());
		}
	}
}
