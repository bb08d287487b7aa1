/*
 * Runs a whole evaluation against files in a JUnit temporary directory, then drives the same steps
 * by hand. The first test writes a questionnaire, captures the console while `launch` runs, and
 * checks both the answers page and the numbered choices shown on screen. The second test adds a
 * questionnaire and a destination to one CoreEvaluation, reads every line until null, and writes
 * one string.
 */
package ralnetix.library;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Evaluation complete ; System.in est fixe avant le chargement de User
 */
class EvaluationSystemTest {

	@TempDir
	Path dir;

	@BeforeAll
	static void reponses() {
		// "Ana" answers "Prenom ?" and "1,3" answers the five-choice question, in reading order.
		System.setIn(new ByteArrayInputStream("Ana\n1,3\n".getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	void launchEcritLaPageDesReponses() throws Exception {
		Path questionnaire = dir.resolve("q.txt");
		Path destination = dir.resolve("r.html");
		// The expected tags below map "#" to h1, "##" to h2, other lines to h3 and "-" lines to
		// list items.
		Files.writeString(questionnaire, "#Profil\n##Identite\nPrenom ?\nAimez-vous Java ?\n-Oui\n-Non\n-Peut-être\n-Jamais\n-Souvent\n");
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// The finally block restores System.out, so a failing launch cannot leave later tests
		// writing to the buffer.
		System.setOut(new PrintStream(console, true, StandardCharsets.UTF_8));
		try {
			EvaluationSystem.getAutorun().launch(questionnaire.toString(), destination.toString());
		} finally {
			System.setOut(out);
		}

		String page = Files.readString(destination);
		// Choices lose their "-" and get an "n)" prefix; "4)Jamais" is not checked.
		for (String attendu : new String[] { "<h1>Profil</h1>", "<h2>Identite</h2>", "<h3>Prenom ?</h3>",
				"<p>Ana</p>", "<h3>Aimez-vous Java ?</h3>", "<li>1)Oui</li>", "<li>2)Non</li>",
				"<li>3)Peut-être</li>", "<li>5)Souvent</li>", "<p>1,3</p>" }) {
			assertTrue(page.contains(attendu), attendu + " absent de\n" + page);
		}
		String affiche = console.toString(StandardCharsets.UTF_8);
		assertTrue(affiche.contains("1) -Oui") && affiche.contains("5) -Souvent"), affiche);
		// No "6)" means only the five listed choices are numbered.
		assertFalse(affiche.contains("6)"), affiche);
	}

	@Test
	void lesEtapesUneAUne() throws Exception {
		Path source = dir.resolve("q.txt");
		Path destination = dir.resolve("r.txt");
		Files.writeString(source, "#A\nB\n");
		CoreEvaluation eval = EvaluationSystem.getEvaluation();
		eval.addQuestionnaire(source.toString());
		eval.addDestination(destination.toString());
		// Lines come back without their newline, and null marks the end.
		assertEquals("#A", eval.readLine());
		assertEquals("B", eval.readLine());
		assertNull(eval.readLine());
		eval.writeFile("<p>x</p>");
		assertEquals("<p>x</p>", Files.readString(destination));
	}
}
