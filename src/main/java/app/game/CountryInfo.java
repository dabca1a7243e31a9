/*
 * Holds one player's country and language settings, plus a static table mapping ISO 3166-1 alpha-3
 * codes to English names. The constructor and set/setCountry normalise codes against that table:
 * an unknown country becomes "ATA" and any language code other than "USA" or "DEU" becomes "USA".
 * The raw constructor argument is kept separately in country and drives the EU check.
 * readTelephony fills networkCountry and simCountry independently, converting the device's
 * two-letter codes to three-letter ones through java.util.Locale.
 */
package app.game;

import com.badlogic.gdx.utils.OrderedMap;

public final class CountryInfo {
	/**
	 * Three-letter codes that isInEu checks one by one; this is an instance field, so every
	 * CountryInfo carries its own copy of these 28 entries.
	 */
	public final String[] euCountries = {
		"AUT",
		"BEL",
		"BGR",
		"HRV",
		"CYP",
		"CZE",
		"DNK",
		"EST",
		"FIN",
		"FRA",
		"DEU",
		"GRC",
		"HUN",
		"IRL",
		"ITA",
		"LVA",
		"LTU",
		"LUX",
		"MLT",
		"NLD",
		"POL",
		"PRT",
		"ROU",
		"SVK",
		"SVN",
		"ESP",
		"SWE",
		"GBR"
	};

	/**
	 * Holds a country code, not a language tag; after setCountry it is only ever "USA" or "DEU".
	 */
	public String languageCode;
	/**
	 * After setCountry this is always a key of countryNames, with "ATA" as the fallback for
	 * anything unknown.
	 */
	public String countryCode;
	/**
	 * The raw constructor argument, never normalised; isInEu reads this rather than countryCode,
	 * so for "XYZ" this stays "XYZ" while countryCode becomes "ATA".
	 */
	public final String country;
	// the countries of the mobile network and of the SIM card (ISO3), "" when unknown
	public String networkCountry = "";
	public String simCountry = "";

	/**
	 * Static and shared by all instances, filled once when the class loads. OrderedMap iterates in
	 * insertion order, so walking it yields codes in the order of the puts below, not sorted by
	 * code. The initial capacity of 250 covers the 249 entries.
	 */
	public static final OrderedMap<String, String> countryNames = new OrderedMap<>(250);
	static {
		// Each put maps an alpha-3 code to its display name; adding a code here makes it
		// acceptable to setCountry and known to getCountryName.
		countryNames.put("AFG","Afghanistan");
		countryNames.put("ALA","Aland Islands");
		countryNames.put("ALB","Albania");
		countryNames.put("DZA","Algeria");
		countryNames.put("ASM","American Samoa");
		countryNames.put("AND","Andorra");
		countryNames.put("AGO","Angola");
		countryNames.put("AIA","Anguilla");
		countryNames.put("ATA","Antarctica");
		countryNames.put("ATG","Antigua and Barbuda");
		countryNames.put("ARG","Argentina");
		countryNames.put("ARM","Armenia");
		countryNames.put("ABW","Aruba");
		countryNames.put("AUS","Australia");
		countryNames.put("AUT","Austria");
		countryNames.put("AZE","Azerbaijan");
		countryNames.put("BHS","Bahamas");
		countryNames.put("BHR","Bahrain");
		countryNames.put("BGD","Bangladesh");
		countryNames.put("BRB","Barbados");
		countryNames.put("BLR","Belarus");
		countryNames.put("BEL","Belgium");
		countryNames.put("BLZ","Belize");
		countryNames.put("BEN","Benin");
		countryNames.put("BMU","Bermuda");
		countryNames.put("BTN","Bhutan");
		countryNames.put("BOL","Bolivia, Plurinational State of");
		countryNames.put("BES","Bonaire, Sint Eustatius and Saba");
		countryNames.put("BIH","Bosnia and Herzegovina");
		countryNames.put("BWA","Botswana");
		countryNames.put("BVT","Bouvet Island");
		countryNames.put("BRA","Brazil");
		countryNames.put("IOT","British Indian Ocean Territory");
		countryNames.put("BRN","Brunei Darussalam");
		countryNames.put("BGR","Bulgaria");
		countryNames.put("BFA","Burkina Faso");
		countryNames.put("BDI","Burundi");
		countryNames.put("KHM","Cambodia");
		countryNames.put("CMR","Cameroon");
		countryNames.put("CAN","Canada");
		countryNames.put("CPV","Cape Verde");
		countryNames.put("CYM","Cayman Islands");
		countryNames.put("CAF","Central African Republic");
		countryNames.put("TCD","Chad");
		countryNames.put("CHL","Chile");
		countryNames.put("CHN","China");
		countryNames.put("CXR","Christmas Island");
		countryNames.put("CCK","Cocos#Keeling Islands");
		countryNames.put("COL","Colombia");
		countryNames.put("COM","Comoros");
		countryNames.put("COG","Congo");
		countryNames.put("COD","Congo, the Democratic Republic of the");
		countryNames.put("COK","Cook Islands");
		countryNames.put("CRI","Costa Rica");
		countryNames.put("CIV","Côte d'Ivoire");
		countryNames.put("HRV","Croatia");
		countryNames.put("CUB","Cuba");
		countryNames.put("CUW","Curaçao");
		countryNames.put("CYP","Cyprus");
		countryNames.put("CZE","Czech Republic");
		countryNames.put("DNK","Denmark");
		countryNames.put("DJI","Djibouti");
		countryNames.put("DMA","Dominica");
		countryNames.put("DOM","Dominican Republic");
		countryNames.put("ECU","Ecuador");
		countryNames.put("EGY","Egypt");
		countryNames.put("SLV","El Salvador");
		countryNames.put("GNQ","Equatorial Guinea");
		countryNames.put("ERI","Eritrea");
		countryNames.put("EST","Estonia");
		countryNames.put("ETH","Ethiopia");
		countryNames.put("FLK","Falkland Islands#Malvinas");
		countryNames.put("FRO","Faroe Islands");
		countryNames.put("FJI","Fiji");
		countryNames.put("FIN","Finland");
		countryNames.put("FRA","France");
		countryNames.put("GUF","French Guiana");
		countryNames.put("PYF","French Polynesia");
		countryNames.put("ATF","French Southern Territories");
		countryNames.put("GAB","Gabon");
		countryNames.put("GMB","Gambia");
		countryNames.put("GEO","Georgia");
		countryNames.put("DEU","Germany");
		countryNames.put("GHA","Ghana");
		countryNames.put("GIB","Gibraltar");
		countryNames.put("GRC","Greece");
		countryNames.put("GRL","Greenland");
		countryNames.put("GRD","Grenada");
		countryNames.put("GLP","Guadeloupe");
		countryNames.put("GUM","Guam");
		countryNames.put("GTM","Guatemala");
		countryNames.put("GGY","Guernsey");
		countryNames.put("GIN","Guinea");
		countryNames.put("GNB","Guinea-Bissau");
		countryNames.put("GUY","Guyana");
		countryNames.put("HTI","Haiti");
		countryNames.put("HMD","Heard Island and McDonald Islands");
		countryNames.put("VAT","Holy See#Vatican City State");
		countryNames.put("HND","Honduras");
		countryNames.put("HKG","Hong Kong");
		countryNames.put("HUN","Hungary");
		countryNames.put("ISL","Iceland");
		countryNames.put("IND","India");
		countryNames.put("IDN","Indonesia");
		countryNames.put("IRN","Iran, Islamic Republic of");
		countryNames.put("IRQ","Iraq");
		countryNames.put("IRL","Ireland");
		countryNames.put("IMN","Isle of Man");
		countryNames.put("ISR","Israel");
		countryNames.put("ITA","Italy");
		countryNames.put("JAM","Jamaica");
		countryNames.put("JPN","Japan");
		countryNames.put("JEY","Jersey");
		countryNames.put("JOR","Jordan");
		countryNames.put("KAZ","Kazakhstan");
		countryNames.put("KEN","Kenya");
		countryNames.put("KIR","Kiribati");
		countryNames.put("PRK","Korea, Democratic People's Republic of");
		countryNames.put("KOR","Korea, Republic of");
		countryNames.put("KWT","Kuwait");
		countryNames.put("KGZ","Kyrgyzstan");
		countryNames.put("LAO","Lao People's Democratic Republic");
		countryNames.put("LVA","Latvia");
		countryNames.put("LBN","Lebanon");
		countryNames.put("LSO","Lesotho");
		countryNames.put("LBR","Liberia");
		countryNames.put("LBY","Libya");
		countryNames.put("LIE","Liechtenstein");
		countryNames.put("LTU","Lithuania");
		countryNames.put("LUX","Luxembourg");
		countryNames.put("MAC","Macao");
		countryNames.put("MKD","Macedonia, the former Yugoslav Republic of");
		countryNames.put("MDG","Madagascar");
		countryNames.put("MWI","Malawi");
		countryNames.put("MYS","Malaysia");
		countryNames.put("MDV","Maldives");
		countryNames.put("MLI","Mali");
		countryNames.put("MLT","Malta");
		countryNames.put("MHL","Marshall Islands");
		countryNames.put("MTQ","Martinique");
		countryNames.put("MRT","Mauritania");
		countryNames.put("MUS","Mauritius");
		countryNames.put("MYT","Mayotte");
		countryNames.put("MEX","Mexico");
		countryNames.put("FSM","Micronesia, Federated States of");
		countryNames.put("MDA","Moldova, Republic of");
		countryNames.put("MCO","Monaco");
		countryNames.put("MNG","Mongolia");
		countryNames.put("MNE","Montenegro");
		countryNames.put("MSR","Montserrat");
		countryNames.put("MAR","Morocco");
		countryNames.put("MOZ","Mozambique");
		countryNames.put("MMR","Myanmar");
		countryNames.put("NAM","Namibia");
		countryNames.put("NRU","Nauru");
		countryNames.put("NPL","Nepal");
		countryNames.put("NLD","Netherlands");
		countryNames.put("NCL","New Caledonia");
		countryNames.put("NZL","New Zealand");
		countryNames.put("NIC","Nicaragua");
		countryNames.put("NER","Niger");
		countryNames.put("NGA","Nigeria");
		countryNames.put("NIU","Niue");
		countryNames.put("NFK","Norfolk Island");
		countryNames.put("MNP","Northern Mariana Islands");
		countryNames.put("NOR","Norway");
		countryNames.put("OMN","Oman");
		countryNames.put("PAK","Pakistan");
		countryNames.put("PLW","Palau");
		countryNames.put("PSE","Palestine, State of");
		countryNames.put("PAN","Panama");
		countryNames.put("PNG","Papua New Guinea");
		countryNames.put("PRY","Paraguay");
		countryNames.put("PER","Peru");
		countryNames.put("PHL","Philippines");
		countryNames.put("PCN","Pitcairn");
		countryNames.put("POL","Poland");
		countryNames.put("PRT","Portugal");
		countryNames.put("PRI","Puerto Rico");
		countryNames.put("QAT","Qatar");
		countryNames.put("REU","Réunion");
		countryNames.put("ROU","Romania");
		countryNames.put("RUS","Russian Federation");
		countryNames.put("RWA","Rwanda");
		countryNames.put("BLM","Saint Barthélemy");
		countryNames.put("SHN","Saint Helena, Ascension and Tristan da Cunha");
		countryNames.put("KNA","Saint Kitts and Nevis");
		countryNames.put("LCA","Saint Lucia");
		countryNames.put("MAF","Saint Martin#French part");
		countryNames.put("SPM","Saint Pierre and Miquelon");
		countryNames.put("VCT","Saint Vincent and the Grenadines");
		countryNames.put("WSM","Samoa");
		countryNames.put("SMR","San Marino");
		countryNames.put("STP","Sao Tome and Principe");
		countryNames.put("SAU","Saudi Arabia");
		countryNames.put("SEN","Senegal");
		countryNames.put("SRB","Serbia");
		countryNames.put("SYC","Seychelles");
		countryNames.put("SLE","Sierra Leone");
		countryNames.put("SGP","Singapore");
		countryNames.put("SXM","Sint Maarten#Dutch part");
		countryNames.put("SVK","Slovakia");
		countryNames.put("SVN","Slovenia");
		countryNames.put("SLB","Solomon Islands");
		countryNames.put("SOM","Somalia");
		countryNames.put("ZAF","South Africa");
		countryNames.put("SGS","South Georgia and the South Sandwich Islands");
		countryNames.put("SSD","South Sudan");
		countryNames.put("ESP","Spain");
		countryNames.put("LKA","Sri Lanka");
		countryNames.put("SDN","Sudan");
		countryNames.put("SUR","Suriname");
		countryNames.put("SJM","Svalbard and Jan Mayen");
		countryNames.put("SWZ","Swaziland");
		countryNames.put("SWE","Sweden");
		countryNames.put("CHE","Switzerland");
		countryNames.put("SYR","Syrian Arab Republic");
		countryNames.put("TWN","Taiwan, Province of China");
		countryNames.put("TJK","Tajikistan");
		countryNames.put("TZA","Tanzania, United Republic of");
		countryNames.put("THA","Thailand");
		countryNames.put("TLS","Timor-Leste");
		countryNames.put("TGO","Togo");
		countryNames.put("TKL","Tokelau");
		countryNames.put("TON","Tonga");
		countryNames.put("TTO","Trinidad and Tobago");
		countryNames.put("TUN","Tunisia");
		countryNames.put("TUR","Turkey");
		countryNames.put("TKM","Turkmenistan");
		countryNames.put("TCA","Turks and Caicos Islands");
		countryNames.put("TUV","Tuvalu");
		countryNames.put("UGA","Uganda");
		countryNames.put("UKR","Ukraine");
		countryNames.put("ARE","United Arab Emirates");
		countryNames.put("GBR","United Kingdom");
		countryNames.put("USA","United States");
		countryNames.put("UMI","United States Minor Outlying Islands");
		countryNames.put("URY","Uruguay");
		countryNames.put("UZB","Uzbekistan");
		countryNames.put("VUT","Vanuatu");
		countryNames.put("VEN","Venezuela, Bolivarian Republic of");
		countryNames.put("VNM","Viet Nam");
		countryNames.put("VGB","Virgin Islands, British");
		countryNames.put("VIR","Virgin Islands, U.S.");
		countryNames.put("WLF","Wallis and Futuna");
		countryNames.put("ESH","Western Sahara");
		countryNames.put("YEM","Yemen");
		countryNames.put("ZMB","Zambia");
		countryNames.put("ZWE","Zimbabwe");
	}

	/**
	 * Returns the display name for a code, or null when the code is not a key; locateKey gives a
	 * negative index for a missing key.
	 */
	public final String getCountryName(String code) {
		if(countryNames.locateKey(code) >= 0) {
			return countryNames.get(code);
		} else {
			return null;
		}
	}

	/**
	 * Stores both codes, then normalises them: current is kept only if countryNames knows it, and
	 * home only if it is "USA" or "DEU". For example, setCountry("FRA", "XYZ") leaves languageCode
	 * "USA" and countryCode "ATA", while setCountry("DEU", "FRA") keeps both. home must not be
	 * null, because equals is called on it.
	 */
	public final void setCountry(String home, String current) {
		languageCode = home;
		countryCode = current;

		// An unknown code falls back to "ATA", so countryCode always names an entry in the table.
		if(countryNames.get(countryCode) == null) {
			countryCode = "ATA";
		}
		if(!languageCode.equals("USA") && !languageCode.equals("DEU")) {
			languageCode = "USA";
		}
	}

	// the saved "language" value: home (language) code and highscore country
	public final void set(String home, String current) {
		// Delegates unchanged, so saved values get the same normalisation as the constructor.
		setCountry(home, current);
	}

	/**
	 * Asks the system for the telephony service and converts its network and SIM country codes.
	 * When the service is missing, both fields keep their previous values, which start as "". The
	 * two codes are converted separately, so either may end up empty while the other is set.
	 */
	public final void readTelephony(android.content.Context context) {
		android.telephony.TelephonyManager telephony = (android.telephony.TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
		if (telephony != null) {
			networkCountry = iso3(telephony.getNetworkCountryIso());
			simCountry = iso3(telephony.getSimCountryIso());
		}
	}

	/**
	 * Maps a two-letter region code to its upper-case three-letter form, for example "de" to
	 * "DEU"; null or empty input returns "" without touching Locale.
	 */
	private static String iso3(String iso2) {
		try {
			// Upper-casing with Locale.US keeps the result independent of the device locale, whose
			// casing rules can differ.
			return iso2 == null || iso2.isEmpty() ? "" : new java.util.Locale("", iso2).getISO3Country().toUpperCase(java.util.Locale.US);
		} catch (java.util.MissingResourceException e) {
			// Locale throws MissingResourceException when a region has no three-letter code, so
			// such input also yields "".
			return "";
		}
	}

	/**
	 * Uses one code for both language and country, so new CountryInfo("FRA") gives languageCode
	 * "USA", countryCode "FRA" and country "FRA".
	 */
	public CountryInfo(String usingCurrent) {
		setCountry(usingCurrent, usingCurrent);
		// Assigned after setCountry, so this final field keeps the argument exactly as passed,
		// unaffected by the fallbacks.
		country = usingCurrent;
	}
	/**
	 * Linear search of euCountries for an exact, case-sensitive match on country, so "fra" gives
	 * false; stops at the first hit.
	 */
	public final boolean isInEu() {
		boolean inEu = false;
		for(String code : euCountries) {
			if(country.equals(code)) {
				inEu = true;
				break;
			}
		}
		return inEu;
	}
}
