/*
 * Checks how Tag renders HTML: one tab per nesting level, and class and head-only link and meta
 * lines.
 */
package ralnetix.library;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TagTest {

	@Test
	void imbricationTabulationsEtClasses() {
		Tag html = new Tag("HTML");
		Tag body = new Tag("body").insertInto(html);
		Tag ul = new Tag("ul").insertInto(body);
		ul.addClasses("qcm", "large");
		new Tag("li").insertInto(ul).append("1)Oui");
		assertTrue(html.haveChild());
		// "HTML" prints as "<html>". Each class is followed by a space, so the attribute ends in
		// "large ".
		assertEquals("<html>\n\t<body>\n\t\t<ul class='qcm large '>\n\t\t\t<li>1)Oui</li>\n\t\t</ul>\n\t</body>\n</html>\n",
				html.getHtml());
	}

	@Test
	void feuilleDeStyleEtMetaDansHead() {
		Tag head = new Tag("head");
		head.addStylesheet("style.css");
		assertEquals("<head>\n\t<link rel='stylesheet'  href='style.css' />\n\n"
				+ "\t<meta http-equiv='content-type' content='text/html; charset=utf-8' />\n</head>\n", head.getHtml());
		Tag body = new Tag("body");
		body.addStylesheet("style.css");
		// On body, addStylesheet adds no child.
		assertFalse(body.haveChild());
	}

	@Test
	void texteOuEnfants() {
		Tag p = new Tag("p");
		p.append("texte");
		new Tag("b").insertInto(p);
		// Text was set first, so the child b is dropped.
		assertEquals("<p>texte</p>\n", p.getHtml());

		Tag div = new Tag("div");
		new Tag("span").insertInto(div);
		div.append("ignore");
		// The child came first, so the later text is dropped.
		assertEquals("<div>\n\t<span></span>\n</div>\n", div.getHtml());
	}
}
