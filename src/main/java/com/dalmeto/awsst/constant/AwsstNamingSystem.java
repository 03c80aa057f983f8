/*
 * Holds the identifier namespace URIs and the code system URIs as enum constants. Both enums
 * implement one shared interface that returns the URI, so a caller can take either kind and read
 * its URI the same way. Each constant stores its URI in the constructor, and getUniqueId returns
 * that string unchanged.
 */
package com.dalmeto.awsst.constant;

/**
 * KBV NamingSystems und ZA NS nebst Unique URIs
 *
 */
public class AwsstNamingSystem
{
	/**
	 * Common type for both enums below, so code that needs only the URI can accept an identifier
	 * type or a code system type alike.
	 */
	public interface NamingSystem
	{
		String getUniqueId();

	}

	// ------------------------------------------
	// Identifier
	// ------------------------------------------

	public enum IdentifierType implements NamingSystem
	{
		KZVZAHNARZTNUMMER("http://fhir.de/NamingSystem/kzv/XX/zahnarztnummer"),
		ARGEIKIKNR("http://fhir.de/NamingSystem/arge-ik/iknr"),
		KZBVZAHNARZTNUMMER("http://fhir.de/NamingSystem/kzbv/zahnarztnummer"),
		BFARMBTMNR("http://fhir.de/NamingSystem/bfarm/btmnr"),
		KBVLANR("http://fhir.de/NamingSystem/kbv/lanr"),
		GKVKVNR30("http://fhir.de/NamingSystem/gkv/kvnr-30"),
		KBVPNR("http://fhir.de/NamingSystem/kbv/pnr"),
		ASVTEAMNUMMER("http://fhir.de/NamingSystem/asv/teamnummer"),
		KBVVKNR("http://fhir.de/NamingSystem/kbv/vknr"),
		GKVKVKVERSICHERTENNUMMER("http://fhir.de/NamingSystem/gkv/kvk-versichertennummer"),
		GKVHMNR("http://fhir.de/NamingSystem/gkv/hmnr"),
		GKVPSEUDOKVID("http://fhir.de/NamingSystem/gkv/pseudo-kvid"),
		KBVBSNR("http://fhir.de/NamingSystem/kbv/bsnr"),
		BUNDESAERZTEKAMMEREFN("http://fhir.de/NamingSystem/bundesaerztekammer/efn"),
		GKVKVID10("http://fhir.de/NamingSystem/gkv/kvid-10"),
		KBV_NS_BASE_EBM("https://fhir.kbv.de/NamingSystem/KBV_NS_Base_EBM"),
		KBV_NS_BASE_ANR("https://fhir.kbv.de/NamingSystem/KBV_NS_Base_ANR"),
		KBV_NS_BASE_BSNR("https://fhir.kbv.de/NamingSystem/KBV_NS_Base_BSNR"),
		KBV_NS_AW_POLICY("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_Policy");

		/**
		 * Set once per constant in the constructor and never reassigned.
		 */
		private final String uniqueId;

		private IdentifierType(String uniqueId)
		{
			this.uniqueId = uniqueId;
		}

		@Override
		public String getUniqueId()
		{
			return uniqueId;
		}
	}

	// ------------------------------------------
	// Code System
	// ------------------------------------------

	public enum CodeSystemType implements NamingSystem
	{
		/**
		 * Each URI is stored verbatim and returned by getUniqueId without any normalisation.
		 */
		GOAE("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_GOAE"),
		BMAE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_BMAE"),
		EBM("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_EBM"),
		OMIMG("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_OMIM_G"),
		OMIMP("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_OMIM_P"),
		EGO("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_E-GO"),
		HZV_SELEKTIV("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_HZV_Selektiv"),
		UV_GOAE("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_UV_GOAE");

		private final String uniqueId;

		private CodeSystemType(String uniqueId)
		{
			this.uniqueId = uniqueId;
		}

		@Override
		public String getUniqueId()
		{
			return uniqueId;
		}
	}

}
