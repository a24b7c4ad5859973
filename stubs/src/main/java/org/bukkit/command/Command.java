// Stand-in for Bukkit's Command: a command declared in plugin.yml, handed to onCommand.
package org.bukkit.command;

/**
 * Bukkit's Command carries a name, aliases and permission; this one carries none.
 */
public class Command {
}
