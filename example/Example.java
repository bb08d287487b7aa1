import ralnetix.library.EvaluationSystem;

/**
 * Exemple d'appelant : lance une evaluation sur le questionnaire args[0]
 * et ecrit la page des reponses dans args[1]
 */
public class Example {
	public static void main(String[] args) {
		// Needs both arguments; with fewer, the index into args throws.
		EvaluationSystem.getAutorun().launch(args[0], args[1]);
	}
}
