package ralnetix.library;

/**
 * Interface permettant de creer un evaluateur
 */
public interface Autorun {
	/**
	 * Permet d'initier une evaluation avec le chemin indique pour
	 * le questionnaire et le resulat et de generer les tags autorun
	 * @param questionnaire
	 * @param destination
	 */
	public void launch(String questionnaire, String destination);
}
