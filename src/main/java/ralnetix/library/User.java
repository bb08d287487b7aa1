/*
 * Handles console input and output through a single Scanner on System.in, created once with the
 * static instance. A free-text question returns the next input line. A multiple-choice question
 * prints numbered options and allows up to three format attempts. Both kinds of question return
 * null when input ends.
 */
package ralnetix.library;

import java.util.Scanner;

/**
 * Class permettant d'interagir avec l'utilisateur
 */
public class User {
	
	private static User instance;
	private static Scanner scanner;
	
	private User(){
		scanner = new Scanner(System.in);
	}
	
	static {
		instance = new User();
	}
	
	public static User getExperience(){
		return instance;
	}
	
	public String interact(String message){
		System.out.println(message);
		if(scanner.hasNextLine())
			return scanner.nextLine();
		return null;
	}
	
	public String interact(String message, String[] choix){
		String reponse;
		System.out.println("Question a Choix Multiples séparés par des virgules (si necessaire)");
		System.out.println(message);
		int i = 1;
		for (String string : choix) {
			System.out.println(i +")" + " " + string);
			i++;
		}
		
		int essais = 3;
		while(essais > 0){
			if(scanner.hasNextLine()){
				reponse = scanner.nextLine();
				if(reponse.length() == 1)
					return reponse;
				else{
					int total = reponse.length();
					int mini = reponse.replace(",", "").length();
					// Counts commas against the other characters: "1,3" has total 3 and mini 2, so
					// it has 1 comma for 2 characters and is accepted, while "13" is rejected.
					// Digits and range are not checked.
					if(total - mini == mini - 1)
						return reponse;
				}
				essais--;
				// After the third failure this prints "plus que 0 essais" and the loop ends with
				// null.
				System.out.println("plus que " + essais + " essais");
			} else {
				return null;
			}
		}
		
		return null;
		
	}

}
