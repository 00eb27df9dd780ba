// Stand-in for the Bukkit API's YAML configuration type.
package org.bukkit.configuration.file;

public class YamlConfiguration {
}
