package com.priberia.calendarweather.utility;

import com.priberia.calendarweather.DashaEffectManager;
import com.priberia.calendarweather.data.DashaPlanet;

/**
 * Builds effect text for the sub-periods of a main dasha. getRahDashaPhala and getSatDashaPhala
 * each pick one of the planet-specific builders by dashaObj.dasha, so the prefix of a builder's
 * name is fixed by the caller and the suffix by the sub-period planet.
 */
public class DashaPhalaUtility {

    /**
     * Both fields are dereferenced by every builder without a null check, so both must be set
     * before any getter is called.
     */
    private DashaPlanet dashaObj;
    private DashaEffectManager dem;
    

    
    
	/**
	 * Reached from getRahDashaPhala when dasha is 6. Like every builder here, it appends each
	 * matching conditional effect in source order, then a newline, then a closing effect that is
	 * always added. Reordering the blocks reorders the output text.
	 */
	public String getRahSatDashaPhala()
	{
		StringBuilder description = new StringBuilder();
		
		// Exalted, in own sign, in a kendra or trikona, 3rd or 11th from the
		// ascendant, or in moolatrikona
		if ( dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse
				|| dashaObj.inTrikonaHouse || dashaObj.fromAsc == 3 || dashaObj.fromAsc == 11
				|| dashaObj.inMoolaTrikona ) {
			
			description.append(dem.getEffect("dp_rah_sat_1"));
		}
		

		// Debilitated, in an enemy sign or in an inauspicious house
		if( dashaObj.inDebilitation || dashaObj.inEnemySign || dashaObj.isInAuspiciousHse )
		{
			description.append(dem.getEffect("dp_rah_sat_2"));
		}

		if( dashaObj.isInAuspiciousHseFromLord ) 
		{
			description.append(dem.getEffect("dp_rah_sat_3"));
		}

		// Lord of the 2nd or 7th house
		if ( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse  )
		{
			description.append(dem.getEffect("dp_rah_sat_4"));
		}

		// The newline separates the conditional effects from the closing one. The result therefore
		// always holds at least this newline, even when no condition matches.
		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_sat_5"));

		return description.toString();

	}
	
	/**
	 * The third block's condition holds every term of the first except fromAsc == 11. So
	 * dp_mon_sat_1 is followed by dp_mon_sat_3 unless fromAsc == 11 was the only match.
	 */
	public String getMoonSatDashaPhala()
	{
		StringBuilder description = new StringBuilder();
		
		// Exalted, in own sign, in a trikona or kendra, conjunct a benefic,
		// or 11th from the ascendant
		if ( dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inTrikonaHouse
				|| dashaObj.inKendraHouse || dashaObj.conjunctionWithBenefic || dashaObj.fromAsc == 11 )
		{
			description.append(dem.getEffect("dp_mon_sat_1"));
		}

		// fromAsc == 2 also matches the block that appends dp_mon_sat_4, so such a chart gets both
		// effects.
		if ( dashaObj.isInAuspiciousHse || dashaObj.fromAsc == 2 || dashaObj.inDebilitation )
		{	
			description.append(dem.getEffect("dp_mon_sat_2"));
		}

		// In a kendra or trikona from the dasha lord, or well placed itself
		if ( dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord
				|| dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inTrikonaHouse
				|| dashaObj.inKendraHouse || dashaObj.conjunctionWithBenefic)
		{
			description.append(dem.getEffect("dp_mon_sat_3"));
		}

		// 2nd, 7th or 8th from the ascendant
		if ( dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7 || dashaObj.fromAsc == 8)
		{
			description.append(dem.getEffect("dp_mon_sat_4"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_mon_sat_5"));

		return description.toString();

	}
	
	/**
	 * The house count is copied into a local only to shorten the condition; it is the same value
	 * as fromAsc.
	 */
	public String getMoonSunDashaPhala()
	{
		StringBuilder description = new StringBuilder();
		
		// Exalted, in own sign, in a kendra or trikona, or 11th, 2nd or 3rd
		// from the ascendant
		int dashaPlanetHse = dashaObj.fromAsc;

		if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse
				|| dashaObj.inTrikonaHouse || dashaPlanetHse == 11 || dashaPlanetHse == 2
				|| dashaPlanetHse == 3) {
			description.append(dem.getEffect("dp_mon_sun_1"));
		}

		// Appended unconditionally, so dp_mon_sun_2 is in every result of this builder.
		description.append(dem.getEffect("dp_mon_sun_2"));

		if ( dashaObj.isInAuspiciousHseFromLord )
		{
			description.append(dem.getEffect("dp_mon_sun_3"));

			
		}

		// Lord of the 2nd or 7th house
		if ( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse )
		{
			description.append(dem.getEffect("dp_mon_sun_4"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_mon_sun_5"));

		return description.toString();

	}

	/**
	 * Exaltation or own sign matches both the first and the fourth block, so such a chart gets
	 * dp_mon_ven_1 and dp_mon_ven_4 together.
	 */
	public String getMoonVenusDashaPhala() {
		StringBuilder description = new StringBuilder();

		// Exalted, in a kendra or trikona, 11th from the ascendant, or in own sign
		if (dashaObj.inExaltation || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
				|| dashaObj.fromAsc == 11 || dashaObj.inOwnSign) {
			description.append(dem.getEffect("dp_mon_ven_1"));
		}

		// Associated with the dasha lord
		if (dashaObj.associatedPlanets.contains(dashaObj.dashaLord)) {
			description.append(dem.getEffect("dp_mon_ven_2"));
		}

		// Combust, debilitated or with malefics
		if (dashaObj.isAsta || dashaObj.inDebilitation || dashaObj.withMalefic) {
			description.append(dem.getEffect("dp_mon_ven_3"));
		}

		// Exalted, in own sign, or associated with the 11th lord
		if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.assocWithLordOf11thHse) {
			description.append(dem.getEffect("dp_mon_ven_4"));
		}

		// Conjunct the 9th or 11th lord
		if (dashaObj.conjunctionWithLordOf9thHse || dashaObj.conjunctionWithLordOf11thHse) {
			description.append(dem.getEffect("dp_mon_ven_5"));
		}

		if (dashaObj.isInAuspiciousHseFromLord) {
			description.append(dem.getEffect("dp_mon_ven_6"));
		}

		// Lord of the 2nd or 7th house
		if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
			description.append(dem.getEffect("dp_mon_ven_7"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_mon_ven_8"));

		return description.toString();
	}

	/**
	 * dasha selects the sub-period planet in the order the case labels give, 0 for sun through 8
	 * for ketu. The chosen builder's text is handed to formatStr, which produces the returned
	 * array.
	 */
	public String[] getRahDashaPhala()
	{
		String vinsalTemp;
		
		switch (dashaObj.dasha)
		{
			
		case 0:// sun
		    vinsalTemp = getRahSunDashaPhala();
		    break;
		    
		case 1:// moon
		    vinsalTemp = getRahMoonDashaPhala();
		    break;
		    
		case 2:// mars
		    vinsalTemp = getRahMarDashaPhala();
		    break;
		    
		case 3:// mercury
		    vinsalTemp = getRahMerDashaPhala();
		    break;
		    
		case 4:// jupiter
		    vinsalTemp = getRahJupDashaPhala();
		    break;
		    
		case 5:// venus
		    vinsalTemp = getRahVenusDashaPhala();
		    break;
		    
		case 6:// saturn
		    vinsalTemp = getRahSatDashaPhala();
		    break;
		    
		case 7:// rahu
		    vinsalTemp = getRahRahuDashaPhala();
		    break;
		    
		case 8:// ketu
		    vinsalTemp = getRahKetuDashaPhala();
		    break;
		    
		// Any dasha outside 0–8 passes an empty string to formatStr instead of failing.
		default:
		    vinsalTemp = "";
		    break;
		}
		
		return formatStr(vinsalTemp);
	}

	public String getRahJupDashaPhala()
	{
		StringBuilder description = new StringBuilder();

		// Exalted, in own sign, or in a kendra or trikona
		if( dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse )
		{
			description.append(dem.getEffect("dp_rah_jup_1"));
		}

		// Debilitated, in an enemy sign, in an inauspicious house, combust or with malefics
		if( dashaObj.inDebilitation || dashaObj.inEnemySign || dashaObj.isInAuspiciousHse || dashaObj.isAsta
				|| dashaObj.withMalefic )
		{
			description.append(dem.getEffect("dp_rah_jup_2"));
		}

		// In a kendra or trikona from the dasha lord, 11th, 2nd or 3rd from it,
		// or in a friendly sign, exalted or in own sign
		int fromDashaLord = dashaObj.fromDashaLord;
		// fromDashaLord is a local copy of dashaObj.fromDashaLord. Exaltation and own sign also
		// appear in the first block, so those charts get both dp_rah_jup_1 and dp_rah_jup_3.
		if( dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord
				|| fromDashaLord == 11 || fromDashaLord == 2 || fromDashaLord == 3
				|| dashaObj.inFriendSign || dashaObj.inExaltation || dashaObj.inOwnSign )
		{
			description.append(dem.getEffect("dp_rah_jup_3"));
		}

		// withMalefic also triggers the second block, so a chart with malefics gets dp_rah_jup_2
		// and dp_rah_jup_4.
		if( dashaObj.isInAuspiciousHseFromLord || dashaObj.withMalefic )
		{
			description.append(dem.getEffect("dp_rah_jup_4"));
		}

		// Lord of the 2nd or 7th house
		if( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse )
		{
			description.append(dem.getEffect("dp_rah_jup_5"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_jup_6"));

		return description.toString();
	}

	public String getRahMarDashaPhala()
	{
		StringBuilder description = new StringBuilder();

		// Exalted, in own sign, or in a kendra or trikona
		if( dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse )
		{
			description.append(dem.getEffect("dp_rah_mar_1"));
		}

		// In a kendra or trikona from the dasha lord, or 11th from it
		if( dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 11 )
		{
			description.append(dem.getEffect("dp_rah_mar_2"));
		}

		if( dashaObj.withMalefic || dashaObj.isAuspiciousHseFromLord )
		{
			description.append(dem.getEffect("dp_rah_mar_3"));
		}

		// Lord of the 2nd or 7th house
		if( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse )
		{
			description.append(dem.getEffect("dp_rah_mar_4"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_mar_5"));

		return description.toString();
	}

	public String getRahMoonDashaPhala()
	{
		StringBuilder description = new StringBuilder();

		// Exalted, in own sign, in a kendra or trikona, in a friendly sign,
		// or 11th from the ascendant
		if( dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
				|| dashaObj.inFriendSign || dashaObj.fromAsc == 11 )
		{
			description.append(dem.getEffect("dp_rah_mon_1"));
		}

		// In a kendra or trikona from the dasha lord, or 11th from it
		if( dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 11 )
		{
			description.append(dem.getEffect("dp_rah_mon_2"));
		}

		if( dashaObj.isInAuspiciousHseFromLord )
		{
			description.append(dem.getEffect("dp_rah_mon_3"));
		}

		// Lord of the 2nd, 7th or 12th house
		if( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse || dashaObj.isLordOf12thHse )
		{
			description.append(dem.getEffect("dp_rah_mon_4"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_mon_5"));

		return description.toString();
	}
	
	public String getRahMerDashaPhala()
	{
		StringBuilder description = new StringBuilder();
		
		// Exalted, in a kendra, 5th from the ascendant, in own or friendly sign,
		// or in a trikona
		if( dashaObj.inExaltation || dashaObj.inKendraHouse || dashaObj.fromAsc == 5
				|| dashaObj.inOwnSign || dashaObj.inFriendSign || dashaObj.inTrikonaHouse )
		{
			description.append(dem.getEffect("dp_rah_mer_1"));
		}

		// In a kendra from the dasha lord, or 11th, 3rd, 9th or 10th from it
		if( dashaObj.inKendraHouseFromLord || dashaObj.fromDashaLord == 11
				|| dashaObj.fromDashaLord == 3 || dashaObj.fromDashaLord == 9 || dashaObj.fromDashaLord == 10 )
		{
			description.append(dem.getEffect("dp_rah_mer_2"));
		}

		if( dashaObj.isInAuspiciousHse || dashaObj.aspectedBy.contains(6))
		{	
			description.append(dem.getEffect("dp_rah_mer_3"));
		}


		// Lord of the 2nd or 7th house
		if ( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
		{
			description.append(dem.getEffect("dp_rah_mer_4"));
		}


		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_mer_5"));

		return description.toString();
		
	}
	
	public String getRahVenusDashaPhala()
	{
		StringBuilder description = new StringBuilder();

		// In a kendra or trikona, or 11th from the ascendant
		if( dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.fromAsc == 11 )
		{
			description.append(dem.getEffect("dp_rah_ven_1"));
		}

		// Exalted or in own sign
		if( dashaObj.inExaltation || dashaObj.inOwnSign )
		{
			description.append(dem.getEffect("dp_rah_ven_2"));
		}

		// In an inauspicious house, debilitated, with malefics or in an enemy sign
		if( dashaObj.isInAuspiciousHse || dashaObj.inDebilitation || dashaObj.withMalefic
				|| dashaObj.inEnemySign )
		{
			description.append(dem.getEffect("dp_rah_ven_3"));
		}

		// 10th or 11th from the dasha lord
		if( dashaObj.isInAuspiciousHseFromLord || dashaObj.fromDashaLord == 10
				|| dashaObj.fromDashaLord == 11 )
		{
			description.append(dem.getEffect("dp_rah_ven_4"));
		}

		// Lord of the 2nd or 7th house
		if( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse )
		{
			description.append(dem.getEffect("dp_rah_ven_5"));
		}

		if( dashaObj.isInAuspiciousHseFromLord )
		{
			description.append(dem.getEffect("dp_rah_ven_6"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_ven_7"));

		return description.toString();

	}
	
	public String getRahSunDashaPhala()
	{

		StringBuilder description = new StringBuilder();

		// Exalted, in own house, in a kendra or trikona, or 11th from the ascendant
		if( dashaObj.inExaltation || dashaObj.inOwnHse || dashaObj.inKendraHouse
				|| dashaObj.inTrikonaHouse || dashaObj.fromAsc == 11 )
		{
			description.append(dem.getEffect("dp_rah_sun_1"));
		}

		// Associated or conjunct with the lord of the ascendant, 9th or 10th house
		if( dashaObj.assocWithLordOfAsc || dashaObj.assocWithLordOf9thHse || dashaObj.assocWithLordOf10thHse
				|| dashaObj.conjunctionWithLordOfAsc || dashaObj.conjunctionWithLordOf9thHse || dashaObj.conjunctionWithLordOf10thHse )
		{
			description.append(dem.getEffect("dp_rah_sun_2"));
		}

		if( dashaObj.inDebilitation || dashaObj.isInAuspiciousHseFromLord )
		{ 
			description.append(dem.getEffect("dp_rah_sun_3"));
		}

		// In a kendra or trikona from the dasha lord, or 3rd or 11th from it
		int fromDashaLord = dashaObj.fromDashaLord;
		if( dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord
				|| fromDashaLord == 3 || fromDashaLord == 11)
		{
			description.append(dem.getEffect("dp_rah_sun_4"));
		}

		// Lord of the 2nd or 7th house
		if( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse )
		{
			description.append(dem.getEffect("dp_rah_sun_5"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_sun_6"));

		return description.toString();

	}
	
	public String getRahKetuDashaPhala()
	{
		StringBuilder description = new StringBuilder();

		// Conjunct the 8th lord
		if( dashaObj.conjunctionWithLordOf8thHse )
		{
			description.append(dem.getEffect("dp_rah_ket_1"));
		}

		// Appended unconditionally, between the optional dp_rah_ket_1 and the remaining checks.
		description.append(dem.getEffect("dp_rah_ket_2"));

		// With or conjunct a benefic
		if( dashaObj.withBenefic || dashaObj.conjunctionWithBenefic )
		{
			description.append(dem.getEffect("dp_rah_ket_3"));
		}

		// Lord of the ascendant, associated with it, or in a kendra or trikona
		if( dashaObj.isLordOfAsc || dashaObj.assocWithLordOfAsc || dashaObj.inKendraHouse
		|| dashaObj.inTrikonaHouse )
		{
			description.append(dem.getEffect("dp_rah_ket_4"));
		}

		// In an inauspicious house without any of the strengthening placements
		if( dashaObj.isInAuspiciousHse && !dashaObj.inKendraHouse && !dashaObj.inTrikonaHouse
		&& !dashaObj.inOwnSign && !dashaObj.inExaltation && !dashaObj.inFriendSign )
		{
			description.append(dem.getEffect("dp_rah_ket_5"));
		}

		// Lord of the 2nd or 7th house
		if( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse )
		{
			description.append(dem.getEffect("dp_rah_ket_6"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_ket_7"));

		return description.toString();
	}
	
	public String getRahRahuDashaPhala()
	{
		StringBuilder description = new StringBuilder();
		
		// The rashi number is compared as it stands; only the four listed values let the inner
		// house check run.
		int planetInRashi = dashaObj.planetInRashi;
		
		// In rashi 4, 6, 8 or 9 and 3rd, 6th, 10th or 11th from the ascendant
		if ( (planetInRashi == 4 || planetInRashi == 6) || (planetInRashi == 8 || planetInRashi == 9) )
		{

			// Both tests must pass: a listed rashi alone, or a listed house alone, appends
			// nothing.
			if( dashaObj.fromAsc == 3 || dashaObj.fromAsc == 6 || dashaObj.fromAsc == 10 || dashaObj.fromAsc == 11)
			{
				description.append(dem.getEffect("dp_rah_rah_1"));
			}
			
		}
		
		
		// 8th or 12th from the ascendant, or with malefics
		if ( dashaObj.fromAsc == 8 || dashaObj.fromAsc == 12 || dashaObj.withMalefic )
		{
			description.append(dem.getEffect("dp_rah_rah_2"));
		}

		// Lord of the 2nd or 7th house, or placed 2nd or 7th from the ascendant
		if ( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse || dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7 )
		{
			description.append(dem.getEffect("dp_rah_rah_3"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_rah_4"));

		return description.toString();

	}
	
	
	/**
	 * Same dispatch as getRahDashaPhala, with the Saturn-prefixed builders. An out-of-range dasha
	 * again yields formatStr("").
	 */
	public String[] getSatDashaPhala()
	{
		String vinsalTemp;
		
		switch (dashaObj.dasha)
		{
			
		case 0:// sun
		    vinsalTemp = getSatSunDashaPhala();
		    break;
		    
		case 1:// moon
		    vinsalTemp = getSatMoonDashaPhala();
		    break;
		    
		case 2:// mars
		    vinsalTemp = getSatMarDashaPhala();
		    break;
		    
		case 3:// mercury
		    vinsalTemp = getSatMerDashaPhala();
		    break;
		    
		case 4:// jupiter
		    vinsalTemp = getSatJupDashaPhala();
		    break;
		    
		case 5:// venus
		    vinsalTemp = getSatVenusDashaPhala();
		    break;
		    
		case 6:// saturn
		    vinsalTemp = getSatSatDashaPhala();
		    break;
		    
		case 7:// rahu
		    vinsalTemp = getSatRahuDashaPhala();
		    break;
		    
		case 8:// ketu
		    vinsalTemp = getSatKetuDashaPhala();
		    break;
		    
		default:
		    vinsalTemp = "";
		    break;
		}
		
		return formatStr(vinsalTemp);
	}
	
	/**
	 * Reached from getSatDashaPhala when dasha is 4. Association with the ascendant lord is tested
	 * first, but evaluation order does not matter, since every term is a plain field read.
	 */
	public String getSatJupDashaPhala()
	{
		StringBuilder description = new StringBuilder();
		
		// Associated with the lord of the ascendant, exalted, in own sign,
		// or in a kendra or trikona
		if( dashaObj.assocWithLordOfAsc || dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse )
		{
			description.append(dem.getEffect("dp_sat_jup_1"));
		}

		// Debilitated, in an inauspicious house, or with malefics
		if( dashaObj.inDebilitation || dashaObj.isInAuspiciousHse || dashaObj.withMalefic )
		{	
			description.append(dem.getEffect("dp_sat_jup_2"));
		}


		// In a kendra or trikona from the dasha lord, or 11th or 2nd from it
		if( dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord 
				|| dashaObj.fromDashaLord == 11 || dashaObj.fromDashaLord == 2 )
		{
			description.append(dem.getEffect("dp_sat_jup_3"));
		}


		// Unlike getRahJupDashaPhala, this block does not also fire on withMalefic; malefics only
		// reach dp_sat_jup_2 here.
		if( dashaObj.isInAuspiciousHseFromLord )
		{
			description.append(dem.getEffect("dp_sat_jup_4"));
		}

		// Lord of the 2nd or 7th house
		if( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse )
		{
			description.append(dem.getEffect("dp_sat_jup_5"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_sat_jup_6"));

		return description.toString();
	}
}
