package ralnetix.library;

import java.util.ArrayList;
import java.util.List;

/**
 * Node of an HTML tree; a tag renders either its text or its children, never both.
 */
public class Tag {

	private Tag parent;
	private final List<Tag> children;

	private final String tagName;
	private final List<String> classes;
	private String href = "";
	private String content = "";

	/**
	 * Créer une balise html Ne pas mettre les <>
	 * 
	 */
	public Tag(String tagName) {
		this.tagName = tagName.toLowerCase();
		this.children = new ArrayList<>();
		this.classes = new ArrayList<>();
	}

	/**
	 * Permet d'inserer cette balise dans une autre N'agit que si la
	 * balise parente ne contient pas de texte
	 * 
	 * @param parent
	 *            balise qui doit contenir celle-ci
	 * @return cette balise
	 */
	public Tag insertInto(Tag parent) {
		// Parent is set even when it already holds text, so the tag counts for indentation but is
		// not rendered; insert before giving the parent text.
		this.parent = parent;
		
		if(parent.content.isEmpty()){
			parent.addChildren(this);
		}
		
		return this;
	}

	/**
	 * Permet d'ajouter du texte a l'interieur de la balise
	 * 
	 * @param content
	 */
	public void append(String content) {
		// Ignored once children exist; otherwise replaces earlier text.
		if (this.children.isEmpty()) {
			this.content = content;
		}
	}

	/**
	 * Permet d'ajouter une balise fille a la liste
	 * 
	 * @param child
	 * @return cette balise
	 */
	private Tag addChildren(Tag child) {
		this.children.add(child);
		return this;
	}

	/**
	 * Permet d'ajouter des classes a la balise
	 * 
	 * @param classes
	 */
	public void addClasses(String... classes) {
		for (String c : classes) {
			this.classes.add(c);
		}
	}

	/**
	 * Conditions de condition affirmative a la presence de balise(s) fille(s)
	 * 
	 * @return true s'il y a au moins une balise fille
	 */
	public boolean haveChild() {
		return !this.children.isEmpty();
	}

	/**
	 * Methode d'emballage de classes
	 * 
	 * @return toutes les classes comprises entre les balise(s) de cette
	 *         balise la
	 */
	private String getClassAttribute() {
		String cls = "";

		if (!this.classes.isEmpty()) {
			// Each class keeps a trailing space: "qcm" gives " class='qcm '".
			cls = " class='";
			for (String classe : this.classes) {
				cls += classe + " ";
			}
			cls += "'";
		}

		return cls;
	}

	public String getHtml() {

		String retour = "";

		if (this.children.isEmpty()) {
			retour = getTabs() + "<" + this.tagName + getClassAttribute() + ">";
			retour += this.content;
			retour += "</" + this.tagName + ">\n";
		} else {
			retour = getTabs() + "<" + this.tagName + getClassAttribute() + ">\n";
			for (Tag tag : children) {
				// A non-empty href marks a stylesheet link, rendered by getHtmlLink instead.
				retour += tag.href.isEmpty() ? tag.getHtml() : tag.getHtmlLink() + "\n";
			}

			if (this.tagName.contentEquals("head")) {
				retour += insertMetachar();
			}

			retour += getTabs() + "</" + this.tagName + ">\n";
		}

		return retour;

	}

	/**
	 * Number of ancestors, used as the tab count: html is 0, body 1, section 2.
	 */
	private int getDeep() {
		if (this.parent != null) {
			return 1 + this.parent.getDeep();
		}

		return 0;
	}

	private String getTabs() {

		String tabs = "";

		for (int i = 0; i < getDeep(); i++) {
			tabs += "\t";
		}

		return tabs;

	}

	/**
	 * Inscrit un fichier de style en parametre de l'URL insere Normalisation
	 * html
	 * 
	 * @param url
	 */
	public void addStylesheet(String url) {

		if (this.tagName.contentEquals("head")) {
			Tag link = new Tag("link");
			// Stored with its leading space and attribute name; only a head tag gets a link,
			// otherwise nothing happens.
			link.href = " href='" + url + "'";

			link.insertInto(this);

		}

	}

	private String getHtmlLink() {

		return getTabs() + "<" + this.tagName + " rel='stylesheet' " + this.href + " />\n";

	}

	private String insertMetachar() {
		return getTabs() + "\t<meta http-equiv='content-type' content='text/html; charset=utf-8' />\n";
	}
}
