/*
 * Turns a text questionnaire into an HTML page of answers. launch sets up the destination and
 * questionnaire files and reads every line into memory. It then builds a Tag tree, asking the user
 * each question through User, and writes the rendered HTML at the end. A line starting with one
 * '#' opens a section, a line starting with '##' opens an article, and any other line is a
 * question. A question followed by '-' lines is multiple choice. One static instance serves both
 * interfaces over static file accessors, so addQuestionnaire and addDestination must run before
 * readLine and writeFile.
 */
package ralnetix.library;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class implementant les deux interfaces de l'evaluation // Singleton
 */
public class EvaluationSystem implements CoreEvaluation, Autorun {

	private static EvaluationSystem instance;
	private static FileAccessor questionnaire;
	private static FileAccessor reponses;

	private EvaluationSystem() {
	}

	static {
		instance = new EvaluationSystem();
	}

	public static CoreEvaluation getEvaluation() {
		return instance;
	}

	public static Autorun getAutorun() {
		return instance;
	}

	@Override
	public void addQuestionnaire(String path) {
		questionnaire = new FileAccessor(path);
	}

	@Override
	public void addDestination(String path) {
		// Opening the destination in write mode deletes any existing file and creates an empty
		// one; if creation fails, an UncheckedIOException is thrown.
		reponses = new FileAccessor(path, true);
	}

	@Override
	public String readLine() {
		// Returns null once the file is exhausted, which ends the reading loop in launch.
		return questionnaire.readLine();
	}

	@Override
	public void writeFile(String datas) {
		// FileAccessor reports an IOException only as false, so it is turned into an exception
		// here.
		if (!reponses.writeFile(datas)) {
			throw new IllegalStateException("Ecriture impossible dans le fichier de destination");
		}
	}

	@Override
	public String interact(String message) {
		return User.getExperience().interact(message);
	}

	@Override
	public String interact(String message, String[] choix) {
		return User.getExperience().interact(message, choix);
	}

	@Override
	public void launch(String questionnaire, String destination) {

		CoreEvaluation eval = EvaluationSystem.getEvaluation();
		// The destination is emptied at this point, before any question is asked.
		eval.addDestination(destination);
		eval.addQuestionnaire(questionnaire);

		// INITIALISATION DES OBJET

		Tag root = new Tag("html");
		Tag head = new Tag("head");
		Tag body = new Tag("body");
		Tag t;
		Tag section = null;
		Tag article = null;
		Tag p;
		String line = "";
		String question;
		String[] choix;
		List<String> questions = new ArrayList<>();
		Tag li;
		Tag q;
		Tag ul;
		Tag art;

		head.addStylesheet("style.css");
		head.insertInto(root);
		body.insertInto(root);

		// All lines are buffered first so the loop below can look ahead at line i+1 for options.
		while ((line = eval.readLine()) != null) {
			questions.add(line);
		}

		// ANALYSE DU FICHIER TEXT

		for (int i = 0; i < questions.size(); i++) {

			// Pour les sections

			if (questions.get(i).charAt(0) == '#' && questions.get(i).charAt(1) != '#') {

				section = new Tag("section");
				section.insertInto(body);

				t = new Tag("h1");
				// replace strips every '#' in the line, not only the leading ones.
				t.append(questions.get(i).replace("#", ""));
				t.insertInto(section);

			}

			// Pour les articles

			else if (questions.get(i).charAt(0) == '#'&& questions.get(i).charAt(1) == '#') {

				article = new Tag("article");
				article.insertInto(section);

				t = new Tag("h2");
				t.append(questions.get(i).replace("#", ""));
				t.insertInto(article);

			}

			// Pour les questions

			else {

				art = new Tag("article");
				q = new Tag("h3");
				// Question articles nest inside the most recent '##' article.
				art.insertInto(article);
				q.insertInto(art);
				q.append(questions.get(i));

				// The last line has no following line to hold options, so it is always asked as an
				// open question.
				if (i < questions.size() - 1) {

					if (questions.get(i + 1).charAt(0) == '-') {
						question = questions.get(i);
						ul = new Tag("ul");
						ul.addClasses("qcm");
						ul.insertInto(art);
						int j = 0;
						choix = new String[4];

						// Consumes all following '-' lines so the outer loop resumes past them; the
						// array grows past four options.
						while (i + 1 < questions.size() && questions.get(i + 1).charAt(0) == '-') {
							if (j == choix.length) {
								// The array doubles when full: a fifth option (j == 4) grows it
								// from 4 to 8 slots.
								choix = Arrays.copyOf(choix, j * 2);
							}
							choix[j] = questions.get(i + 1);
							li = new Tag("li");
							// The leading '-' becomes the number shown at the console: a third
							// option "-Oui" shows as "3)Oui".
							li.append((j + 1) + ")" + questions.get(i + 1).substring(1));
							li.insertInto(ul);
							i++;
							j++;
						}

						// On ajoute la response en lui passant system.console
						// donc l'user
						p = new Tag("p");
						// copyOf trims unused null slots, so three options are passed as an array
						// of length 3.
						p.append(eval.interact(question, Arrays.copyOf(choix, j)));
						p.insertInto(art);

					}

					// Pour les questions ouvertes

					else {
						p = new Tag("p");
						p.append(eval.interact(questions.get(i)));
						p.insertInto(art);
					}

				} else {

					p = new Tag("p");
					p.append(eval.interact(questions.get(i)));
					p.insertInto(art);

				}

			}

		}

		// The whole page is rendered and written once, only after every question has been
		// answered.
		eval.writeFile(root.getHtml());

	}

}
