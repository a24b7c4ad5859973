package me.DrateVia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.yaml.snakeyaml.Yaml;

// Loads the plug-in from the build's target/classes (its classes, plugin.yml and config.yml)
// through the stand-in server, with the server's folder in a temporary directory.
class EasyCommandsTest {

	/**
	 * The parsed copy serves as the expected defaults, both for the written file and for the lines
	 * sent.
	 */
	static final File SHIPPED = new File("target/classes/config.yml");

	@TempDir
	File server;

	/**
	 * Each entry is the label typed, its permission node and its page key under Message; aliases
	 * such as teamspeak share their command's node and page.
	 */
	static Stream<Arguments> commands() {
		return Stream.of(arguments("vote", "ec.vote", "vote"), arguments("ts", "ec.ts", "ts"),
				arguments("teamspeak", "ec.ts", "ts"), arguments("fb", "ec.fb", "fb"), arguments("facebook", "ec.fb", "fb"),
				arguments("twitter", "ec.twitter", "twitter"), arguments("yt", "ec.yt", "yt"),
				arguments("youtube", "ec.yt", "yt"), arguments("hp", "ec.hp", "hp"), arguments("homepage", "ec.hp", "hp"),
				arguments("skype", "ec.skype", "skype"), arguments("team", "ec.team", "Team"),
				arguments("support", "ec.supp", "Supp"));
	}

	/**
	 * Constructing the server enables the plug-in, so onEnable runs on every call; the returned
	 * list keeps the messages in sending order.
	 */
	List<String> type(String line, Set<String> permissions) throws Exception {
		List<String> screen = new ArrayList<>();
		new StandInServer(new File("target/classes"), server).chat(StandInServer.player(permissions, screen::add), line);
		return screen;
	}

	static Map<?, ?> yaml(File file) throws IOException {
		try (InputStream in = new FileInputStream(file)) {
			return new Yaml().load(in);
		}
	}

	@SuppressWarnings("unchecked")
	static Map<Object, Object> page(Map<?, ?> config, String page) {
		// The unchecked cast lets a test put a line into the parsed map; a config without Message
		// throws a NullPointerException here.
		return (Map<Object, Object>) ((Map<?, ?>) config.get("Message")).get(page);
	}

	@ParameterizedTest
	@MethodSource("commands")
	void enableWritesTheDefaultsAndTheCommandSendsItsPage(String label, String permission, String page) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The metrics start-up line is only printed, so standard output is captured, and the
		// finally restores it even if the command throws.
		System.setOut(new PrintStream(log, true));
		List<String> screen;
		try {
			screen = type("/" + label, Set.of(permission));
		} finally {
			System.setOut(console);
		}
		assertTrue(log.toString().contains("[EasyCommands] Metrics started"));
		Map<?, ?> shipped = yaml(SHIPPED);
		assertEquals(shipped, yaml(new File(server, "plugins/EasyCommands/config.yml")));
		List<String> expected = new ArrayList<>();
		// YAML reads keys 1: to 8: as Integer, so get(i) with a boxed int finds them; &aVote, for
		// example, becomes §aVote.
		for (int i = 1; i <= 8; i++) expected.add(page(shipped, page).get(i).toString().replace('&', '§'));
		assertEquals(expected, screen);
	}

	@ParameterizedTest
	@MethodSource("commands")
	void aPlayerWithoutThePagesPermissionGetsOnlyNoPerm(String label, String permission) throws Exception {
		// Aliases share a node, so leaving out this label's node refuses its paired label too.
		Set<String> others = commands().map(command -> (String) command.get()[1]).filter(node -> !node.equals(permission))
				.collect(Collectors.toSet());
		assertEquals(List.of("§4You dont have the permission for this command!"), type("/" + label, others));
	}

	@Test
	void theOwnersLinesAreKeptFilledInAndSent() throws Exception {
		File config = new File(server, "plugins/EasyCommands/config.yml");
		config.getParentFile().mkdirs();
		Files.writeString(config.toPath(), "Message:\n  vote:\n    1: '&aVote at &lexample.org'\n");
		List<String> screen = type("/vote", Set.of("ec.vote"));
		assertEquals(List.of("§aVote at §lexample.org", "§6Vote line 2"), screen.subList(0, 2));
		Map<?, ?> expected = yaml(SHIPPED);
		// Key 1 is an Integer, matching how YAML reads 1:, so the owner's line replaces the
		// default instead of sitting beside it.
		page(expected, "vote").put(1, "&aVote at &lexample.org");
		assertEquals(expected, yaml(config));
	}

	@Test
	void theConsoleGetsThePageAsAPlayerDoes() throws Exception {
		List<String> screen = new ArrayList<>();
		CommandSender console = new CommandSender() {
			public boolean hasPermission(String name) {
				return true;
			}

			public void sendMessage(String message) {
				screen.add(message);
			}
		};
		new StandInServer(new File("target/classes"), server).chat(console, "/vote");
		assertEquals(type("/vote", Set.of("ec.vote")), screen);
	}
}
