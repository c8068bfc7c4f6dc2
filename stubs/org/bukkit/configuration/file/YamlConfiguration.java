// Stand-in for the Bukkit API; SnakeYAML reads and writes the file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** An empty configuration when the file is missing or can't be read. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (!file.exists()) {
			System.out.println("Cannot load " + file + ": the file does not exist");
			return cfg;
		}
		try {
			// Malformed YAML throws out of this stub, while Bukkit logs it.
			Map<String, Object> values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			if (values != null) {
				cfg.root.putAll(values);
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return cfg;
	}

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(root);
	}
}
