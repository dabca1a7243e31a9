package app.game;

import com.badlogic.gdx.utils.OrderedMap;

public final class CountryInfo {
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

	public String languageCode;
	public String countryCode;
	public final String country;
	// the countries of the mobile network and of the SIM card (ISO3), "" when unknown
	public String networkCountry = "";
	public String simCountry = "";

	public static final OrderedMap<String, String> countryNames = new OrderedMap<>(250);
	static {
		countryNames.o("AFG","Afghanistan");
		countryNames.o("ALA","Aland Islands");
		countryNames.o("ALB","Albania");
		countryNames.o("DZA","Algeria");
		countryNames.o("ASM","American Samoa");
		countryNames.o("AND","Andorra");
		countryNames.o("AGO","Angola");
		countryNames.o("AIA","Anguilla");
		countryNames.o("ATA","Antarctica");
		countryNames.o("ATG","Antigua and Barbuda");
		countryNames.o("ARG","Argentina");
		countryNames.o("ARM","Armenia");
		countryNames.o("ABW","Aruba");
		countryNames.o("AUS","Australia");
		countryNames.o("AUT","Austria");
		countryNames.o("AZE","Azerbaijan");
		countryNames.o("BHS","Bahamas");
		countryNames.o("BHR","Bahrain");
		countryNames.o("BGD","Bangladesh");
		countryNames.o("BRB","Barbados");
		countryNames.o("BLR","Belarus");
		countryNames.o("BEL","Belgium");
		countryNames.o("BLZ","Belize");
		countryNames.o("BEN","Benin");
		countryNames.o("BMU","Bermuda");
		countryNames.o("BTN","Bhutan");
		countryNames.o("BOL","Bolivia, Plurinational State of");
		countryNames.o("BES","Bonaire, Sint Eustatius and Saba");
		countryNames.o("BIH","Bosnia and Herzegovina");
		countryNames.o("BWA","Botswana");
		countryNames.o("BVT","Bouvet Island");
		countryNames.o("BRA","Brazil");
		countryNames.o("IOT","British Indian Ocean Territory");
		countryNames.o("BRN","Brunei Darussalam");
		countryNames.o("BGR","Bulgaria");
		countryNames.o("BFA","Burkina Faso");
		countryNames.o("BDI","Burundi");
		countryNames.o("KHM","Cambodia");
		countryNames.o("CMR","Cameroon");
		countryNames.o("CAN","Canada");
		countryNames.o("CPV","Cape Verde");
		countryNames.o("CYM","Cayman Islands");
		countryNames.o("CAF","Central African Republic");
		countryNames.o("TCD","Chad");
		countryNames.o("CHL","Chile");
		countryNames.o("CHN","China");
		countryNames.o("CXR","Christmas Island");
		countryNames.o("CCK","Cocos#Keeling Islands");
		countryNames.o("COL","Colombia");
		countryNames.o("COM","Comoros");
		countryNames.o("COG","Congo");
		countryNames.o("COD","Congo, the Democratic Republic of the");
		countryNames.o("COK","Cook Islands");
		countryNames.o("CRI","Costa Rica");
		countryNames.o("CIV","Côte d'Ivoire");
		countryNames.o("HRV","Croatia");
		countryNames.o("CUB","Cuba");
		countryNames.o("CUW","Curaçao");
		countryNames.o("CYP","Cyprus");
		countryNames.o("CZE","Czech Republic");
		countryNames.o("DNK","Denmark");
		countryNames.o("DJI","Djibouti");
		countryNames.o("DMA","Dominica");
		countryNames.o("DOM","Dominican Republic");
		countryNames.o("ECU","Ecuador");
		countryNames.o("EGY","Egypt");
		countryNames.o("SLV","El Salvador");
		countryNames.o("GNQ","Equatorial Guinea");
		countryNames.o("ERI","Eritrea");
		countryNames.o("EST","Estonia");
		countryNames.o("ETH","Ethiopia");
		countryNames.o("FLK","Falkland Islands#Malvinas");
		countryNames.o("FRO","Faroe Islands");
		countryNames.o("FJI","Fiji");
		countryNames.o("FIN","Finland");
		countryNames.o("FRA","France");
		countryNames.o("GUF","French Guiana");
		countryNames.o("PYF","French Polynesia");
		countryNames.o("ATF","French Southern Territories");
		countryNames.o("GAB","Gabon");
		countryNames.o("GMB","Gambia");
		countryNames.o("GEO","Georgia");
		countryNames.o("DEU","Germany");
		countryNames.o("GHA","Ghana");
		countryNames.o("GIB","Gibraltar");
		countryNames.o("GRC","Greece");
		countryNames.o("GRL","Greenland");
		countryNames.o("GRD","Grenada");
		countryNames.o("GLP","Guadeloupe");
		countryNames.o("GUM","Guam");
		countryNames.o("GTM","Guatemala");
		countryNames.o("GGY","Guernsey");
		countryNames.o("GIN","Guinea");
		countryNames.o("GNB","Guinea-Bissau");
		countryNames.o("GUY","Guyana");
		countryNames.o("HTI","Haiti");
		countryNames.o("HMD","Heard Island and McDonald Islands");
		countryNames.o("VAT","Holy See#Vatican City State");
		countryNames.o("HND","Honduras");
		countryNames.o("HKG","Hong Kong");
		countryNames.o("HUN","Hungary");
		countryNames.o("ISL","Iceland");
		countryNames.o("IND","India");
		countryNames.o("IDN","Indonesia");
		countryNames.o("IRN","Iran, Islamic Republic of");
		countryNames.o("IRQ","Iraq");
		countryNames.o("IRL","Ireland");
		countryNames.o("IMN","Isle of Man");
		countryNames.o("ISR","Israel");
		countryNames.o("ITA","Italy");
		countryNames.o("JAM","Jamaica");
		countryNames.o("JPN","Japan");
		countryNames.o("JEY","Jersey");
		countryNames.o("JOR","Jordan");
		countryNames.o("KAZ","Kazakhstan");
		countryNames.o("KEN","Kenya");
		countryNames.o("KIR","Kiribati");
		countryNames.o("PRK","Korea, Democratic People's Republic of");
		countryNames.o("KOR","Korea, Republic of");
		countryNames.o("KWT","Kuwait");
		countryNames.o("KGZ","Kyrgyzstan");
		countryNames.o("LAO","Lao People's Democratic Republic");
		countryNames.o("LVA","Latvia");
		countryNames.o("LBN","Lebanon");
		countryNames.o("LSO","Lesotho");
		countryNames.o("LBR","Liberia");
		countryNames.o("LBY","Libya");
		countryNames.o("LIE","Liechtenstein");
		countryNames.o("LTU","Lithuania");
		countryNames.o("LUX","Luxembourg");
		countryNames.o("MAC","Macao");
		countryNames.o("MKD","Macedonia, the former Yugoslav Republic of");
		countryNames.o("MDG","Madagascar");
		countryNames.o("MWI","Malawi");
		countryNames.o("MYS","Malaysia");
		countryNames.o("MDV","Maldives");
		countryNames.o("MLI","Mali");
		countryNames.o("MLT","Malta");
		countryNames.o("MHL","Marshall Islands");
		countryNames.o("MTQ","Martinique");
		countryNames.o("MRT","Mauritania");
		countryNames.o("MUS","Mauritius");
		countryNames.o("MYT","Mayotte");
		countryNames.o("MEX","Mexico");
		countryNames.o("FSM","Micronesia, Federated States of");
		countryNames.o("MDA","Moldova, Republic of");
		countryNames.o("MCO","Monaco");
		countryNames.o("MNG","Mongolia");
		countryNames.o("MNE","Montenegro");
		countryNames.o("MSR","Montserrat");
		countryNames.o("MAR","Morocco");
		countryNames.o("MOZ","Mozambique");
		countryNames.o("MMR","Myanmar");
		countryNames.o("NAM","Namibia");
		countryNames.o("NRU","Nauru");
		countryNames.o("NPL","Nepal");
		countryNames.o("NLD","Netherlands");
		countryNames.o("NCL","New Caledonia");
		countryNames.o("NZL","New Zealand");
		countryNames.o("NIC","Nicaragua");
		countryNames.o("NER","Niger");
		countryNames.o("NGA","Nigeria");
		countryNames.o("NIU","Niue");
		countryNames.o("NFK","Norfolk Island");
		countryNames.o("MNP","Northern Mariana Islands");
		countryNames.o("NOR","Norway");
		countryNames.o("OMN","Oman");
		countryNames.o("PAK","Pakistan");
		countryNames.o("PLW","Palau");
		countryNames.o("PSE","Palestine, State of");
		countryNames.o("PAN","Panama");
		countryNames.o("PNG","Papua New Guinea");
		countryNames.o("PRY","Paraguay");
		countryNames.o("PER","Peru");
		countryNames.o("PHL","Philippines");
		countryNames.o("PCN","Pitcairn");
		countryNames.o("POL","Poland");
		countryNames.o("PRT","Portugal");
		countryNames.o("PRI","Puerto Rico");
		countryNames.o("QAT","Qatar");
		countryNames.o("REU","Réunion");
		countryNames.o("ROU","Romania");
		countryNames.o("RUS","Russian Federation");
		countryNames.o("RWA","Rwanda");
		countryNames.o("BLM","Saint Barthélemy");
		countryNames.o("SHN","Saint Helena, Ascension and Tristan da Cunha");
		countryNames.o("KNA","Saint Kitts and Nevis");
		countryNames.o("LCA","Saint Lucia");
		countryNames.o("MAF","Saint Martin#French part");
		countryNames.o("SPM","Saint Pierre and Miquelon");
		countryNames.o("VCT","Saint Vincent and the Grenadines");
		countryNames.o("WSM","Samoa");
		countryNames.o("SMR","San Marino");
		countryNames.o("STP","Sao Tome and Principe");
		countryNames.o("SAU","Saudi Arabia");
		countryNames.o("SEN","Senegal");
		countryNames.o("SRB","Serbia");
		countryNames.o("SYC","Seychelles");
		countryNames.o("SLE","Sierra Leone");
		countryNames.o("SGP","Singapore");
		countryNames.o("SXM","Sint Maarten#Dutch part");
		countryNames.o("SVK","Slovakia");
		countryNames.o("SVN","Slovenia");
		countryNames.o("SLB","Solomon Islands");
		countryNames.o("SOM","Somalia");
		countryNames.o("ZAF","South Africa");
		countryNames.o("SGS","South Georgia and the South Sandwich Islands");
		countryNames.o("SSD","South Sudan");
		countryNames.o("ESP","Spain");
		countryNames.o("LKA","Sri Lanka");
		countryNames.o("SDN","Sudan");
		countryNames.o("SUR","Suriname");
		countryNames.o("SJM","Svalbard and Jan Mayen");
		countryNames.o("SWZ","Swaziland");
		countryNames.o("SWE","Sweden");
		countryNames.o("CHE","Switzerland");
		countryNames.o("SYR","Syrian Arab Republic");
		countryNames.o("TWN","Taiwan, Province of China");
		countryNames.o("TJK","Tajikistan");
		countryNames.o("TZA","Tanzania, United Republic of");
		countryNames.o("THA","Thailand");
		countryNames.o("TLS","Timor-Leste");
		countryNames.o("TGO","Togo");
		countryNames.o("TKL","Tokelau");
		countryNames.o("TON","Tonga");
		countryNames.o("TTO","Trinidad and Tobago");
		countryNames.o("TUN","Tunisia");
		countryNames.o("TUR","Turkey");
		countryNames.o("TKM","Turkmenistan");
		countryNames.o("TCA","Turks and Caicos Islands");
		countryNames.o("TUV","Tuvalu");
		countryNames.o("UGA","Uganda");
		countryNames.o("UKR","Ukraine");
		countryNames.o("ARE","United Arab Emirates");
		countryNames.o("GBR","United Kingdom");
		countryNames.o("USA","United States");
		countryNames.o("UMI","United States Minor Outlying Islands");
		countryNames.o("URY","Uruguay");
		countryNames.o("UZB","Uzbekistan");
		countryNames.o("VUT","Vanuatu");
		countryNames.o("VEN","Venezuela, Bolivarian Republic of");
		countryNames.o("VNM","Viet Nam");
		countryNames.o("VGB","Virgin Islands, British");
		countryNames.o("VIR","Virgin Islands, U.S.");
		countryNames.o("WLF","Wallis and Futuna");
		countryNames.o("ESH","Western Sahara");
		countryNames.o("YEM","Yemen");
		countryNames.o("ZMB","Zambia");
		countryNames.o("ZWE","Zimbabwe");
	}

	public final String getCountryName(String code) {
		if(countryNames.locateKey(code) >= 0) {
			return countryNames.i(code);
		} else {
			return null;
		}
	}

	public final void setCountry(String home, String current) {
		languageCode = home;
		countryCode = current;

		if(countryNames.i(countryCode) == null) {
			countryCode = "ATA";
		}
		if(!languageCode.equals("USA") && !languageCode.equals("DEU")) {
			languageCode = "USA";
		}
	}

	// the saved "language" value: home (language) code and highscore country
	public final void set(String home, String current) {
		setCountry(home, current);
	}

	public final void readTelephony(android.content.Context context) {
		android.telephony.TelephonyManager telephony = (android.telephony.TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
		if (telephony != null) {
			networkCountry = iso3(telephony.getNetworkCountryIso());
			simCountry = iso3(telephony.getSimCountryIso());
		}
	}

	private static String iso3(String iso2) {
		try {
			return iso2 == null || iso2.isEmpty() ? "" : new java.util.Locale("", iso2).getISO3Country().toUpperCase(java.util.Locale.US);
		} catch (java.util.MissingResourceException e) {
			return "";
		}
	}

	public CountryInfo(String usingCurrent) {
		setCountry(usingCurrent, usingCurrent);
		country = usingCurrent;
	}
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
