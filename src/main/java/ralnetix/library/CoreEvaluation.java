package ralnetix.library;

/**
 * Interface permettant de réaliser le coeur d'une évaluations
 */
public interface CoreEvaluation {
	/**
	 * Permet d'ajouter le chemin d'un fichier en tant que
	 * questionnaire
	 * @param path
	 */
	public void addQuestionnaire(String path);
	/**
	 * Permet d'ajouter une destination pour y retranscrire
	 * les questions avec les réponses
	 * @param path
	 */
	public void addDestination(String path);
	/**
	 * retourne la prochaine ligne du fichier si le chemin n'a pas
	 * déjà été renseigné il renvoi null
	 * @return
	 */
	public String readLine();
	/**
	 * retranscrit la chaine de caractere désignée dans le fichier
	 * de sortie
	 * @param datas
	 */
	public void writeFile(String datas);
	/**
	 * Interragit avec l'utilisateur par une simple question attendant
	 * une reponse
	 * @param message
	 * @return la reponse fournie par l'utilisateur
	 */
	public String interact(String message);
	/**
	 * Interragit avec l'utilisateur par une question non ouverte
	 * avec un choix a choisir
	 * @param message
	 * @param choix
	 * @return la reponse fournie par l'utilisateur, ou null
	 */
	public String interact(String message, String[] choix);
}
