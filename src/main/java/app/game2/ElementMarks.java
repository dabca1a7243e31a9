/*
 * Maps the four element mark codes 1 to 4 to the names NONE, BOW, BADGE and JEWEL and back. It
 * offers a throwing lookup, a lenient lookup that returns text, and a parser for the reverse
 * direction.
 */
package app.game2;

import java.util.Objects;

import support.UnboxedEnums;

public final class ElementMarks {
	public static int[] allMarks() {
		// Delegates to UnboxedEnums.values with a count of 4, one entry per mark name below.
		return UnboxedEnums.values(4);
	}

	/**
	 * Accepts 1 to 4 only. Other values throw a NullPointerException through throw null.
	 */
	public static String elementName(int type) {
		String nme;
		switch (type) {
		case 1:
			nme = "NONE";
			break;
		case 2:
			nme = "BOW";
			break;
		case 3:
			nme = "BADGE";
			break;
		case 4:
			nme = "JEWEL";
			break;
		default:
			throw null;
		}

		return nme;
	}

	/**
	 * Same names as elementName, but unknown values return the text "null" instead of throwing.
	 */
	public static String nameOf(int type) {
		String name;
		if (type == 1) {
			name = "NONE";
		} else if (type == 2) {
			name = "BOW";
		} else if (type == 3) {
			name = "BADGE";
		} else if (type == 4) {
			name = "JEWEL";
		} else {
			name = "null";
		}

		return name;
	}

	/**
	 * Reverse of nameOf. Null throws a NullPointerException and any other unknown name throws
	 * IllegalArgumentException.
	 */
	public static int fromName(String name) {
		// The null check runs before any comparison, so a null name fails at once. Names are
		// matched case-sensitively, so "bow" is rejected with the IllegalArgumentException.
		Objects.requireNonNull(name, "Name is null");
		int type;
		if (name.equals("NONE")) {
			type = 1;
		} else if (name.equals("BOW")) {
			type = 2;
		} else if (name.equals("BADGE")) {
			type = 3;
		} else {
			if (!name.equals("JEWEL")) {
				throw new IllegalArgumentException("No enum constant com.example.game.Prefs.ElementHelp." + name);
			}

			type = 4;
		}

		return type;
	}
}
