package ralnetix.library;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Questions posees par EvaluationSystem a User ; les reponses se suivent
 * sur le meme System.in, d'ou l'ordre des tests
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class UserTest {

	private static final String[] CHOIX = { "-Oui", "-Non", "-Peut-être" };

	@BeforeAll
	static void reponses() {
		// Lines are consumed in test order: two for the first call, one for the second, three
		// rejected for the third, then "ouverte".
		System.setIn(new ByteArrayInputStream("12\n1,3\n2\n13\n1,,3\n,1\nouverte\n".getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	@Order(1)
	void choixMultiples() {
		CoreEvaluation eval = EvaluationSystem.getEvaluation();
		// "12" manque sa virgule : redemande, puis "1,3" passe
		assertEquals("1,3", eval.interact("Q ?", CHOIX));
		// un seul caractere passe tel quel
		assertEquals("2", eval.interact("Q ?", CHOIX));
		// trois reponses hors de la regle des virgules : null
		assertNull(eval.interact("Q ?", CHOIX));
	}

	@Test
	@Order(2)
	void questionOuverte() {
		assertEquals("ouverte", EvaluationSystem.getEvaluation().interact("Q ?"));
		// System.in is now exhausted, so the open question gets null.
		assertNull(User.getExperience().interact("Q ?"));
	}
}
