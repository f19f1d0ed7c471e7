// Stand-in for the Bukkit server API (see README).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    private static final Yaml yaml = new Yaml();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            Map<String, Object> loaded = yaml.load(Files.readString(file.toPath()));
            if (loaded != null) {
                config.values.putAll(loaded);
            }
        } catch (IOException e) {
            // A missing or unreadable file throws here, where Bukkit returns an empty
            // configuration.
            throw new UncheckedIOException(e);
        }
        return config;
    }

    @Override
    public String saveToString() {
        return yaml.dumpAsMap(values);
    }
}
