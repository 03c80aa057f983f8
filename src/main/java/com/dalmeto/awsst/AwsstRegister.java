/*
 * Resolves canonical FHIR URLs of code systems, value sets, extensions and profiles to the Java
 * classes that model them, through one static immutable map built when the class is initialized.
 * Callers hand a URL to getJavaClass, contains or getUrls, and each method reads that single map
 * without changing it, so instances share all their state and carry none of their own. Lookups are
 * exact string matches: profile keys carry a version suffix such as "|1.2.0" or "|1.1.0", while
 * code system, value set and extension keys carry none. No call order is needed, because the map
 * is complete before any instance exists.
 */
package com.dalmeto.awsst;

import com.google.common.collect.ImmutableMap;
import com.dalmeto.awsst.constant.codesystem.codesystem.Alphaidse;
import com.dalmeto.awsst.constant.codesystem.codesystem.ArgeIkKlassifikation;
import com.dalmeto.awsst.constant.codesystem.codesystem.Ask;
import com.dalmeto.awsst.constant.codesystem.codesystem.Atc;
import com.dalmeto.awsst.constant.codesystem.codesystem.ConditionClinicalStatusCodes;
import com.dalmeto.awsst.constant.codesystem.codesystem.ConditionVerificationStatus;
import com.dalmeto.awsst.constant.codesystem.codesystem.DeuevAnlage6Vorsatzworte;
import com.dalmeto.awsst.constant.codesystem.codesystem.DeuevAnlage7Namenszusaetze;
import com.dalmeto.awsst.constant.codesystem.codesystem.DeuevAnlage8Laenderkennzeichen;
import com.dalmeto.awsst.constant.codesystem.codesystem.Diagnosisrole;
import com.dalmeto.awsst.constant.codesystem.codesystem.EDQMDoseForm;
import com.dalmeto.awsst.constant.codesystem.codesystem.Icd10gm;
import com.dalmeto.awsst.constant.codesystem.codesystem.IdentifierTypeDeBasis;
import com.dalmeto.awsst.constant.codesystem.codesystem.ImmunizationOriginCodes;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungArt;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungAuslagenart;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungIdentifiertyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungInformationKategorie;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungMahnung;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAnlageIdentifiertyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAnlagetyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWArzneimittelart;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWBefundart;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWBehandlungsbausteinBausteine;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWBehandlungsbausteinVerordnungTyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWBlutdruckTypen;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWDatenbereich;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWDatenbereichparameter;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWDiagnoseart;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWDiagnosekategorie;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWEligibilityKategorie;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWEntschaedigungsart;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWGebuehrenordnung;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWGesundheitspassTyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWHausbesuchBesuchszonen;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWHilfsmittelHilfsmittelart;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKoerperkenngroessen;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKostentraegerAbrechnungsbereich;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrankenbefoerderungBefoerderungsmittelVonNach;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrankenbefoerderungHauptleistung;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrankenbefoerderungKategorie42019;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrankenversicherungIDTyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungBefundRektumKolon;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenAuftragAlterskategorie;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenBefundDiverse;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenHPVHR;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenHPVHRImpfung;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungMaennerBefundDiverse;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWLeistungsart;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWPsychotherapieBehandlungsart;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWPsychotherapiePersonenbezug;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRaucherstatus;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRingversuchszertifikatRVZertifikat;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRingversuchszertifikatpnSDUU;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWSelektivvertragIdentifiertyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWTSVGVermittlungsart;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWUeberweisungAuftragsart;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWUeberweisungKHEinweisungKategorien;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWUeberweisungKHEinweisungTyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWVerordnungArbeitsunfaehigkeitAUArt;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWVerordnungKurKurart;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSBaseApgarScoreIdentifierGerman;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSBaseApgarScoreValueGerman;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSBaseBodyHeightSnomedGerman;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSBaseBodyWeightLoincGerman;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSBaseBodyWeightMethodSnomedGerman;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSBaseBodyWeightSnomedGerman;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSBaseHeadCircumferenceBodySiteSnomedGerman;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSBaseHeadCircumferenceSnomedGerman;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSBasePractitionerFunctionGerman;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSBaseStageLifeGerman;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSBaseidentifiertype;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSFORPayorTypeKBV;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSMIOVaccinationTechnicalEntryType;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSSFHIRBAR2ARZTNRFACHGRUPPE;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSSFHIRHMDIAGNOSEGRUPPE;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSSFHIRICDDIAGNOSESICHERHEIT;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSSFHIRICDSEITENLOKALISATION;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSSFHIRITAWOP;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSSFHIRKBVABRECHNUNGSGEBIET;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSSFHIRKBVDARREICHUNGSFORM;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSSFHIRKBVDMP;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSSFHIRKBVPERSONENGRUPPE;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSSFHIRKBVSCHEINART;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSSFHIRKBVVERSICHERTENSTATUS;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSSFHIRKTSKTABRECHNUNGSBEREICH;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSSFHIRKTSWOP;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSVoSDocumentType;
import com.dalmeto.awsst.constant.codesystem.codesystem.Ops;
import com.dalmeto.awsst.constant.codesystem.codesystem.ParticipantType;
import com.dalmeto.awsst.constant.codesystem.codesystem.Pzn;
import com.dalmeto.awsst.constant.codesystem.codesystem.SupplementAdministrativeGender;
import com.dalmeto.awsst.constant.codesystem.codesystem.SupplementIdentifierTypeV2;
import com.dalmeto.awsst.constant.codesystem.codesystem.SupplementLoincDeBasis;
import com.dalmeto.awsst.constant.codesystem.codesystem.SupplementMaritalStatus;
import com.dalmeto.awsst.constant.codesystem.codesystem.SupplementObservationCategory;
import com.dalmeto.awsst.constant.codesystem.codesystem.V20203;
import com.dalmeto.awsst.constant.codesystem.codesystem.V3MaritalStatus;
import com.dalmeto.awsst.constant.codesystem.codesystem.V3NullFlavor;
import com.dalmeto.awsst.constant.codesystem.codesystem.V3ParticipationType;
import com.dalmeto.awsst.constant.codesystem.valueset.ASK;
import com.dalmeto.awsst.constant.codesystem.valueset.ATC;
import com.dalmeto.awsst.constant.codesystem.valueset.Alphaid;
import com.dalmeto.awsst.constant.codesystem.valueset.Aufnahmeart;
import com.dalmeto.awsst.constant.codesystem.valueset.EncounterReasonCodes;
import com.dalmeto.awsst.constant.codesystem.valueset.GenderAmtlichDE;
import com.dalmeto.awsst.constant.codesystem.valueset.ICD10GM;
import com.dalmeto.awsst.constant.codesystem.valueset.IdentifierTypeCodes;
import com.dalmeto.awsst.constant.codesystem.valueset.Identifiertypedebasis;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWAbrechnungArtPrivat;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWAbrechnungAuslagenart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWAbrechnungMahnung;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWAnlageIdentifiertyp;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWAnlagetyp;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWArzneimittelart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWBefundart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWBehandlungsbausteinVerordnungTyp;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWBetriebsstaettenHierarchie;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDatenbereich;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDatenbereichparameter;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDiagnoseart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDiagnosekategorie;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWEntschaedigungsart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWGebuehrenordnung;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWGesundheitspassTyp;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWHausbesuchBesuchszonen;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWHilfsmittelHilfsmittelart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKostentraegerAbrechnungsbereich;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungBefundRektumKolon;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenBefundDiverse;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHR;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungMaennerBefundDiverse;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWLeistungsart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWPatientVSDMGender;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWPsychotherapieBehandlungsart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWPsychotherapiePersonenbezug;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWRaucherstatus;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWReportExportPurpose;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWRingversuchszertifikatpnSDUU;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWRingversuchzertifikatRVZertifikat;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWTSVGVermittlungsart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWUeberweisungAuftragsart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWUeberweisungKHEinweisungTyp;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWVermittlungsart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWVerordnungArbeitsunfaehigkeitAUArt;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWVerordnungKurKurart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBASEGemRSAnlage8;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBaseApgarScoreIdentifierLoinc;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBaseApgarScoreIdentifierSnomed;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBaseApgarScoreValue;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBaseBodyHeightLoinc;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBaseBodyHeightSnomed;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBaseBodyWeightLoinc;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBaseBodyWeightMethodSnomed;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBaseBodyWeightSnomed;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBaseBodyWeightUnit;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBaseDiagnoseSnomedCT;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBaseHeadCircumferenceBodySiteSnomed;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBaseHeadCircumferenceSnomed;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBaseIHEXDSAuthorSpecialityRestricted;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBasePractitionerSpeciality;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBasePractitionerSpecialityAddendum;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSBaseStageLife;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSFORPayortype;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSMIOVaccinationEntryType;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSMIOVaccinationImmunizationOriginCodes;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSMIOVaccinationTargetDisease;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSMIOVaccinationVaccineList;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSMIOVaccinationVaccineListATC;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRBAR2ARZTNRFACHGRUPPE;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRHMDIAGNOSEGRUPPE;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRITAWOP;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVABRECHNUNGSGEBIET;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVDARREICHUNGSFORM;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVDMP;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVPERSONENGRUPPE;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVSCHEINART;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVVERSICHERTENSTATUS;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKTSKTABRECHNUNGSBEREICH;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKTSWOP;
import com.dalmeto.awsst.constant.codesystem.valueset.Kbvsicddiagnosesicherheit;
import com.dalmeto.awsst.constant.codesystem.valueset.MaritalStatusCodes;
import com.dalmeto.awsst.constant.codesystem.valueset.PZN;
import com.dalmeto.awsst.constant.codesystem.valueset.PflegegradDE;
import com.dalmeto.awsst.constant.codesystem.valueset.ProvenanceActivityType;
import com.dalmeto.awsst.constant.codesystem.valueset.VersicherungsartDeBasis;
import com.dalmeto.awsst.container.extension.KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019;
import com.dalmeto.awsst.container.extension.KbvExAwKrankenbefoerderungIcd1042019;
import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungBg;
import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungHzvBesondereVersorgungSelektiv;
import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungPrivat;
import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungVertragsaerztlich;
import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungVorlaeufig;
import com.dalmeto.awsst.conversion.KbvPrAwAllergie;
import com.dalmeto.awsst.conversion.KbvPrAwAmbulanteOperation;
import com.dalmeto.awsst.conversion.KbvPrAwAmbulanteOperationGeneral;
import com.dalmeto.awsst.conversion.KbvPrAwAnforderungSprechstundenbedarf;
import com.dalmeto.awsst.conversion.KbvPrAwAnlage;
import com.dalmeto.awsst.conversion.KbvPrAwBegegnung;
import com.dalmeto.awsst.conversion.KbvPrAwBehandelnder;
import com.dalmeto.awsst.conversion.KbvPrAwBehandelnderFunktion;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungImAuftragUeberweisung;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinDefinition;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinDiagnose;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinLeistungsziffern;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinOmimCode;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinSonstige;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinTextvorlage;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinVerordnung;
import com.dalmeto.awsst.conversion.KbvPrAwBetriebsstaette;
import com.dalmeto.awsst.conversion.KbvPrAwBetriebsstaetteOrt;
import com.dalmeto.awsst.conversion.KbvPrAwBezugsperson;
import com.dalmeto.awsst.conversion.KbvPrAwDauermedikation;
import com.dalmeto.awsst.conversion.KbvPrAwDiagnose;
import com.dalmeto.awsst.conversion.KbvPrAwGenetischeUntersuchung;
import com.dalmeto.awsst.conversion.KbvPrAwGesundheitspass;
import com.dalmeto.awsst.conversion.KbvPrAwHausbesuch;
import com.dalmeto.awsst.conversion.KbvPrAwHausbesuchOrt;
import com.dalmeto.awsst.conversion.KbvPrAwHerstellerSoftware;
import com.dalmeto.awsst.conversion.KbvPrAwHilfsmittel;
import com.dalmeto.awsst.conversion.KbvPrAwImpfung;
import com.dalmeto.awsst.conversion.KbvPrAwKrankenbefoerderung;
import com.dalmeto.awsst.conversion.KbvPrAwKrankenbefoerderung42019;
import com.dalmeto.awsst.conversion.KbvPrAwKrankenbefoerderungBefoerderungsmittel;
import com.dalmeto.awsst.conversion.KbvPrAwKrankenversicherungsverhaeltnis;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungBefundRektumKolon;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauen;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauen2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAuftrag;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAuftrag2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenBefundDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenBefundDiverseAb30;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenGynaekologischeDiagnose;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungMaenner;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungMaennerAuftrag;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungMaennerBefundDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKur;
import com.dalmeto.awsst.conversion.KbvPrAwKurAntrag;
import com.dalmeto.awsst.conversion.KbvPrAwKurKurgenehmigung;
import com.dalmeto.awsst.conversion.KbvPrAwKurKurverlaengerung;
import com.dalmeto.awsst.conversion.KbvPrAwLeistungsanfrageHeilmittel;
import com.dalmeto.awsst.conversion.KbvPrAwLeistungsanfragePsychotherapie;
import com.dalmeto.awsst.conversion.KbvPrAwLeistungsgenehmigungHeilmittel;
import com.dalmeto.awsst.conversion.KbvPrAwLeistungsgenehmigungPsychotherapie;
import com.dalmeto.awsst.conversion.KbvPrAwMaterialSache;
import com.dalmeto.awsst.conversion.KbvPrAwMedikament;
import com.dalmeto.awsst.conversion.KbvPrAwMitarbeiter;
import com.dalmeto.awsst.conversion.KbvPrAwNotfall;
import com.dalmeto.awsst.conversion.KbvPrAwNotfallbenachrichtigter;
import com.dalmeto.awsst.conversion.KbvPrAwObservationAnamnese;
import com.dalmeto.awsst.conversion.KbvPrAwObservationBauchumfang;
import com.dalmeto.awsst.conversion.KbvPrAwObservationBefund;
import com.dalmeto.awsst.conversion.KbvPrAwObservationBlutdruck;
import com.dalmeto.awsst.conversion.KbvPrAwObservationHueftumfang;
import com.dalmeto.awsst.conversion.KbvPrAwObservationKoerpertemperatur;
import com.dalmeto.awsst.conversion.KbvPrAwObservationPuls;
import com.dalmeto.awsst.conversion.KbvPrAwObservationRaucherstatus;
import com.dalmeto.awsst.conversion.KbvPrAwObservationSchwangerschaft;
import com.dalmeto.awsst.conversion.KbvPrAwOrganisation;
import com.dalmeto.awsst.conversion.KbvPrAwPatient;
import com.dalmeto.awsst.conversion.KbvPrAwPatientenverfuegung;
import com.dalmeto.awsst.conversion.KbvPrAwPerson;
import com.dalmeto.awsst.conversion.KbvPrAwProvenienz;
import com.dalmeto.awsst.conversion.KbvPrAwReportExport;
import com.dalmeto.awsst.conversion.KbvPrAwReportImport;
import com.dalmeto.awsst.conversion.KbvPrAwRingversuchszertifikat;
import com.dalmeto.awsst.conversion.KbvPrAwSelektivvertrag;
import com.dalmeto.awsst.conversion.KbvPrAwStationaereBehandlung;
import com.dalmeto.awsst.conversion.KbvPrAwTermin;
import com.dalmeto.awsst.conversion.KbvPrAwTherapie;
import com.dalmeto.awsst.conversion.KbvPrAwUeberweisungKhEinweisung;
import com.dalmeto.awsst.conversion.KbvPrAwUnfall;
import com.dalmeto.awsst.conversion.KbvPrAwUnfallOrt;
import com.dalmeto.awsst.conversion.KbvPrAwUntersuchung;
import com.dalmeto.awsst.conversion.KbvPrAwVerordnungArbeitsunfaehigkeit;
import com.dalmeto.awsst.conversion.KbvPrAwVerordnungArzneimittel;
import com.dalmeto.awsst.conversion.KbvPrAwVerordnungHeilmittel;
import com.dalmeto.awsst.conversion.KbvPrAwVerordnungHilfsmittel;
import com.dalmeto.awsst.conversion.KbvPrAwVorsorgevollmacht;
import com.dalmeto.awsst.conversion.KbvPrAwWeiterbehandlungDurch;
import com.dalmeto.awsst.conversion.KbvPrBaseObservationBodyHeight;
import com.dalmeto.awsst.conversion.KbvPrBaseObservationBodyWeight;
import com.dalmeto.awsst.conversion.KbvPrBaseObservationHeadCircumference;
import com.dalmeto.fhir.base.base.FhirRegister;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The raw ImmutableMap.Builder below has no type arguments, so each put call and the assignment of
 * the built map to a Map<String, Class<?>> field are unchecked raw-type operations; these two
 * suppressions keep the compiler quiet about exactly that, and removing them brings back warnings,
 * not errors.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class AwsstRegister implements FhirRegister {

    private static final Map<String, Class<?>> MAP = new ImmutableMap.Builder()
                                                          .put("http://fhir.de/CodeSystem/Aufnahmeart",
                                                               com.dalmeto.awsst.constant.codesystem.codesystem.Aufnahmeart.class)
                                                          .put("http://fhir.de/CodeSystem/administrative-gender-supplement",
                                                               SupplementAdministrativeGender.class)
                                                          .put("http://fhir.de/CodeSystem/arge-ik/klassifikation",
                                                               ArgeIkKlassifikation.class)
                                                          .put("http://fhir.de/CodeSystem/ask", Ask.class)
                                                          .put("http://fhir.de/CodeSystem/deuev/anlage-6-vorsatzworte",
                                                               DeuevAnlage6Vorsatzworte.class)
                                                          .put("http://fhir.de/CodeSystem/deuev/anlage-7-namenszusaetze",
                                                               DeuevAnlage7Namenszusaetze.class)
                                                          .put("http://fhir.de/CodeSystem/deuev/anlage-8-laenderkennzeichen",
                                                               DeuevAnlage8Laenderkennzeichen.class)
                                                          .put("http://fhir.de/CodeSystem/diagnosis-role-supplement",
                                                               Diagnosisrole.class)
                                                          .put("http://fhir.de/CodeSystem/dimdi/alpha-id",
                                                               com.dalmeto.awsst.constant.codesystem.codesystem.Alphaid.class)
                                                          .put("http://fhir.de/CodeSystem/dimdi/alpha-id-se",
                                                               Alphaidse.class)
                                                          .put("http://fhir.de/CodeSystem/dimdi/atc", Atc.class)
                                                          .put("http://fhir.de/CodeSystem/dimdi/icd-10-gm",
                                                               Icd10gm.class)
                                                          .put("http://fhir.de/CodeSystem/dimdi/ops", Ops.class)
                                                          .put("http://fhir.de/CodeSystem/edqm/dose-form",
                                                               EDQMDoseForm.class)
                                                          .put("http://fhir.de/CodeSystem/gender-amtlich-de",
                                                               com.dalmeto.awsst.constant.codesystem.codesystem.GenderAmtlichDE.class)
                                                          .put("http://fhir.de/CodeSystem/identifier-type-de-basis",
                                                               IdentifierTypeDeBasis.class)
                                                          .put("http://fhir.de/CodeSystem/identifier-type-v2-supplement",
                                                               SupplementIdentifierTypeV2.class)
                                                          .put("http://fhir.de/CodeSystem/ifa/pzn", Pzn.class)
                                                          .put("http://fhir.de/CodeSystem/loinc-supplement-basis",
                                                               SupplementLoincDeBasis.class)
                                                          .put("http://fhir.de/CodeSystem/marital-status-supplement",
                                                               SupplementMaritalStatus.class)
                                                          .put("http://fhir.de/CodeSystem/observation-category-supplement",
                                                               SupplementObservationCategory.class)
                                                          .put("http://fhir.de/CodeSystem/versicherungsart-de-basis",
                                                               com.dalmeto.awsst.constant.codesystem.codesystem.VersicherungsartDeBasis.class)
                                                          .put("http://fhir.de/ValueSet/Aufnahmeart",
                                                               Aufnahmeart.class)
                                                          .put("http://fhir.de/ValueSet/alpha-id", Alphaid.class)
                                                          .put("http://fhir.de/ValueSet/ask", ASK.class)
                                                          .put("http://fhir.de/ValueSet/dimdi/atc", ATC.class)
                                                          .put("http://fhir.de/ValueSet/dimdi/icd-10-gm",
                                                               ICD10GM.class)
                                                          .put("http://fhir.de/ValueSet/gender-amtlich-de",
                                                               GenderAmtlichDE.class)
                                                          .put("http://fhir.de/ValueSet/identifier-type-de-basis",
                                                               Identifiertypedebasis.class)
                                                          .put("http://fhir.de/ValueSet/ifa/pzn", PZN.class)
                                                          .put("http://fhir.de/ValueSet/pflegegrad-de",
                                                               PflegegradDE.class)
                                                          .put("http://fhir.de/ValueSet/versicherungsart-de-basis",
                                                               VersicherungsartDeBasis.class)
                                                          .put("http://hl7.org/fhir/ValueSet/condition-clinical",
                                                               com.dalmeto.awsst.constant.codesystem.valueset.ConditionClinicalStatusCodes.class)
                                                          .put("http://hl7.org/fhir/ValueSet/condition-ver-status",
                                                               com.dalmeto.awsst.constant.codesystem.valueset.ConditionVerificationStatus.class)
                                                          .put("http://hl7.org/fhir/ValueSet/encounter-participant-type",
                                                               com.dalmeto.awsst.constant.codesystem.valueset.ParticipantType.class)
                                                          .put("http://hl7.org/fhir/ValueSet/encounter-reason",
                                                               EncounterReasonCodes.class)
                                                          .put("http://hl7.org/fhir/ValueSet/identifier-type",
                                                               IdentifierTypeCodes.class)
                                                          .put("http://hl7.org/fhir/ValueSet/marital-status",
                                                               MaritalStatusCodes.class)
                                                          .put("http://hl7.org/fhir/ValueSet/provenance-activity-type",
                                                               ProvenanceActivityType.class)
                                                          .put("http://terminology.hl7.org/CodeSystem/condition-clinical",
                                                               ConditionClinicalStatusCodes.class)
                                                          .put("http://terminology.hl7.org/CodeSystem/condition-ver-status",
                                                               ConditionVerificationStatus.class)
                                                          .put("http://terminology.hl7.org/CodeSystem/immunization-origin",
                                                               ImmunizationOriginCodes.class)
                                                          .put("http://terminology.hl7.org/CodeSystem/participant-type",
                                                               ParticipantType.class)
                                                          .put("http://terminology.hl7.org/CodeSystem/v2-0203",
                                                               V20203.class)
                                                          .put("http://terminology.hl7.org/CodeSystem/v3-MaritalStatus",
                                                               V3MaritalStatus.class)
                                                          .put("http://terminology.hl7.org/CodeSystem/v3-NullFlavor",
                                                               V3NullFlavor.class)
                                                          .put("http://terminology.hl7.org/CodeSystem/v3-ParticipationType",
                                                               V3ParticipationType.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Art",
                                                               KBVCSAWAbrechnungArt.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Auslagenart",
                                                               KBVCSAWAbrechnungAuslagenart.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Identifiertyp",
                                                               KBVCSAWAbrechnungIdentifiertyp.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Information_Kategorie",
                                                               KBVCSAWAbrechnungInformationKategorie.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Item_Kategorie",
                                                               KBVCSAWAbrechnungItemKategorie.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Mahnung",
                                                               KBVCSAWAbrechnungMahnung.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlage_Identifiertyp",
                                                               KBVCSAWAnlageIdentifiertyp.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp",
                                                               KBVCSAWAnlagetyp.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Arzneimittelart",
                                                               KBVCSAWArzneimittelart.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart",
                                                               KBVCSAWBefundart.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Bausteine",
                                                               KBVCSAWBehandlungsbausteinBausteine.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Verordnung_Typ",
                                                               KBVCSAWBehandlungsbausteinVerordnungTyp.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Blutdruck_Typen",
                                                               KBVCSAWBlutdruckTypen.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereich",
                                                               KBVCSAWDatenbereich.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereichparameter",
                                                               KBVCSAWDatenbereichparameter.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnoseart",
                                                               KBVCSAWDiagnoseart.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnosekategorie",
                                                               KBVCSAWDiagnosekategorie.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Eligibility_Kategorie",
                                                               KBVCSAWEligibilityKategorie.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Entschaedigungsart",
                                                               KBVCSAWEntschaedigungsart.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung",
                                                               KBVCSAWGebuehrenordnung.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ",
                                                               KBVCSAWGesundheitspassTyp.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hausbesuch_Besuchszonen",
                                                               KBVCSAWHausbesuchBesuchszonen.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hilfsmittel_Hilfsmittelart",
                                                               KBVCSAWHilfsmittelHilfsmittelart.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Koerperkenngroessen",
                                                               KBVCSAWKoerperkenngroessen.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Kostentraeger-Abrechnungsbereich",
                                                               KBVCSAWKostentraegerAbrechnungsbereich.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach",
                                                               KBVCSAWKrankenbefoerderungBefoerderungsmittelVonNach.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp",
                                                               KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Hauptleistung",
                                                               KBVCSAWKrankenbefoerderungHauptleistung.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Kategorie_42019",
                                                               KBVCSAWKrankenbefoerderungKategorie42019.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenversicherung_ID_Typ",
                                                               KBVCSAWKrankenversicherungIDTyp.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon",
                                                               KBVCSAWKrebsfrueherkennungBefundRektumKolon.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse",
                                                               KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Hormonanwendung",
                                                               KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Auftrag_Alterskategorie",
                                                               KBVCSAWKrebsfrueherkennungFrauenAuftragAlterskategorie.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse",
                                                               KBVCSAWKrebsfrueherkennungFrauenBefundDiverse.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30",
                                                               KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR",
                                                               KBVCSAWKrebsfrueherkennungFrauenHPVHR.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung",
                                                               KBVCSAWKrebsfrueherkennungFrauenHPVHRImpfung.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Schwangerschaft_Component",
                                                               KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
                                                               KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse",
                                                               KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse",
                                                               KBVCSAWKrebsfrueherkennungMaennerBefundDiverse.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Teilbereiche",
                                                               KBVCSAWKrebsfrueherkennungTeilbereiche.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Leistungsart",
                                                               KBVCSAWLeistungsart.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart",
                                                               KBVCSAWPsychotherapieBehandlungsart.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Personenbezug",
                                                               KBVCSAWPsychotherapiePersonenbezug.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Raucherstatus",
                                                               KBVCSAWRaucherstatus.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp",
                                                               KBVCSAWRessourcentyp.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_RV-Zertifikat",
                                                               KBVCSAWRingversuchszertifikatRVZertifikat.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_pnSD_UU",
                                                               KBVCSAWRingversuchszertifikatpnSDUU.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Selektivvertrag_Identifiertyp",
                                                               KBVCSAWSelektivvertragIdentifiertyp.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart",
                                                               KBVCSAWTSVGVermittlungsart.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_Auftragsart",
                                                               KBVCSAWUeberweisungAuftragsart.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Kategorien",
                                                               KBVCSAWUeberweisungKHEinweisungKategorien.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Typ",
                                                               KBVCSAWUeberweisungKHEinweisungTyp.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Arbeitsunfaehigkeit_AU-Art",
                                                               KBVCSAWVerordnungArbeitsunfaehigkeitAUArt.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Kur_Kurart",
                                                               KBVCSAWVerordnungKurKurart.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Apgar_Score_Identifier_German",
                                                               KBVCSBaseApgarScoreIdentifierGerman.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Apgar_Score_Value_German",
                                                               KBVCSBaseApgarScoreValueGerman.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Height_Snomed_German",
                                                               KBVCSBaseBodyHeightSnomedGerman.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Weight_Loinc_German",
                                                               KBVCSBaseBodyWeightLoincGerman.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Weight_Method_Snomed_German",
                                                               KBVCSBaseBodyWeightMethodSnomedGerman.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Weight_Snomed_German",
                                                               KBVCSBaseBodyWeightSnomedGerman.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Head_Circumference_BodySite_Snomed_German",
                                                               KBVCSBaseHeadCircumferenceBodySiteSnomedGerman.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Head_Circumference_Snomed_German",
                                                               KBVCSBaseHeadCircumferenceSnomedGerman.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Practitioner_Function_German",
                                                               KBVCSBasePractitionerFunctionGerman.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Stage_Life_German",
                                                               KBVCSBaseStageLifeGerman.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_identifier_type",
                                                               KBVCSBaseidentifiertype.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_FOR_Payor_Type_KBV",
                                                               KBVCSFORPayorTypeKBV.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_MIO_Vaccination_Technical_Entry_Type",
                                                               KBVCSMIOVaccinationTechnicalEntryType.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",
                                                               KBVCSSFHIRBAR2ARZTNRFACHGRUPPE.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE",
                                                               KBVCSSFHIRHMDIAGNOSEGRUPPE.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_DIAGNOSESICHERHEIT",
                                                               KBVCSSFHIRICDDIAGNOSESICHERHEIT.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_SEITENLOKALISATION",
                                                               KBVCSSFHIRICDSEITENLOKALISATION.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP",
                                                               KBVCSSFHIRITAWOP.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET",
                                                               KBVCSSFHIRKBVABRECHNUNGSGEBIET.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DARREICHUNGSFORM",
                                                               KBVCSSFHIRKBVDARREICHUNGSFORM.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DMP",
                                                               KBVCSSFHIRKBVDMP.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_PERSONENGRUPPE",
                                                               KBVCSSFHIRKBVPERSONENGRUPPE.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART",
                                                               KBVCSSFHIRKBVSCHEINART.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_VERSICHERTENSTATUS",
                                                               KBVCSSFHIRKBVVERSICHERTENSTATUS.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH",
                                                               KBVCSSFHIRKTSKTABRECHNUNGSBEREICH.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_WOP",
                                                               KBVCSSFHIRKTSWOP.class)
                                                          .put("https://fhir.kbv.de/CodeSystem/KBV_CS_VoS_DocumentType",
                                                               KBVCSVoSDocumentType.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Befoerderungsmittel_Optionen_42019",
                                                               KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_ICD10_42019",
                                                               KbvExAwKrankenbefoerderungIcd1042019.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Abrechnung_BG|1.2.0",
                                                               KbvPrAwAbrechnungBg.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Abrechnung_HzV_BesondereVersorgung_Selektiv|1.2.0",
                                                               KbvPrAwAbrechnungHzvBesondereVersorgungSelektiv.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Abrechnung_Vorlaeufig|1.2.0",
                                                               KbvPrAwAbrechnungVorlaeufig.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Abrechnung_privat|1.2.0",
                                                               KbvPrAwAbrechnungPrivat.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Abrechnung_vertragsaerztlich|1.2.0",
                                                               KbvPrAwAbrechnungVertragsaerztlich.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Allergie|1.2.0",
                                                               KbvPrAwAllergie.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Ambulante_Operation_General|1.2.0",
                                                               KbvPrAwAmbulanteOperationGeneral.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Ambulante_Operation|1.2.0",
                                                               KbvPrAwAmbulanteOperation.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Anforderung_Sprechstundenbedarf|1.2.0",
                                                               KbvPrAwAnforderungSprechstundenbedarf.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Anlage|1.2.0",
                                                               KbvPrAwAnlage.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Begegnung|1.2.0",
                                                               KbvPrAwBegegnung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_BehandelnderFunktion|1.2.0",
                                                               KbvPrAwBehandelnderFunktion.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandelnder|1.2.0",
                                                               KbvPrAwBehandelnder.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlung_im_Auftrag_Ueberweisung|1.2.0",
                                                               KbvPrAwBehandlungImAuftragUeberweisung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Definition|1.2.0",
                                                               KbvPrAwBehandlungsbausteinDefinition.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Diagnose|1.2.0",
                                                               KbvPrAwBehandlungsbausteinDiagnose.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Leistungsziffern|1.2.0",
                                                               KbvPrAwBehandlungsbausteinLeistungsziffern.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_OMIMCode|1.2.0",
                                                               KbvPrAwBehandlungsbausteinOmimCode.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Sonstige|1.2.0",
                                                               KbvPrAwBehandlungsbausteinSonstige.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Textvorlage|1.2.0",
                                                               KbvPrAwBehandlungsbausteinTextvorlage.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Verordnung|1.2.0",
                                                               KbvPrAwBehandlungsbausteinVerordnung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Betriebsstaette_Ort|1.2.0",
                                                               KbvPrAwBetriebsstaetteOrt.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Betriebsstaette|1.2.0",
                                                               KbvPrAwBetriebsstaette.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Bezugsperson|1.2.0",
                                                               KbvPrAwBezugsperson.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Dauermedikation|1.2.0",
                                                               KbvPrAwDauermedikation.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Diagnose|1.2.0",
                                                               KbvPrAwDiagnose.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Genetische_Untersuchung|1.2.0",
                                                               KbvPrAwGenetischeUntersuchung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Gesundheitspass|1.2.0",
                                                               KbvPrAwGesundheitspass.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Hausbesuch_Ort|1.2.0",
                                                               KbvPrAwHausbesuchOrt.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Hausbesuch|1.2.0",
                                                               KbvPrAwHausbesuch.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Hersteller_Software|1.2.0",
                                                               KbvPrAwHerstellerSoftware.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Hilfsmittel|1.2.0",
                                                               KbvPrAwHilfsmittel.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Impfung|1.2.0",
                                                               KbvPrAwImpfung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krankenbefoerderung_42019|1.2.0",
                                                               KbvPrAwKrankenbefoerderung42019.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krankenbefoerderung_Befoerderungsmittel|1.2.0",
                                                               KbvPrAwKrankenbefoerderungBefoerderungsmittel.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krankenbefoerderung|1.2.0",
                                                               KbvPrAwKrankenbefoerderung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krankenversicherungsverhaeltnis|1.2.0",
                                                               KbvPrAwKrankenversicherungsverhaeltnis.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Befund_Rektum_Kolon|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungBefundRektumKolon.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_2020|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauen2020.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Anamnese_Hormonanwendung_2020|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Anamnese_Hormonanwendung|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Auftrag_2020|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenAuftrag2020.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Auftrag|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenAuftrag.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenBefundDiverseAb30.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Befund_Diverse|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenBefundDiverse.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Gynaekologische_Diagnose|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenGynaekologischeDiagnose.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Gynaekologische_Operation|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung_2020|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_HPV_HR_Testergebnis_2020|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_2020|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Bemerkungen|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Diverse_2020|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Diverse|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Empfehlung|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Endozervikale_Zellen|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Gruppe|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Kontrolle_nach_Entzuendungsbehandlung|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Kontrolle_nach_Freitext|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Kontrolle_nach_Oestrogenbehandlung|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Kontrolle|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_histologische_Klaerung|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungFrauen.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Maenner_Auftrag|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungMaennerAuftrag.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Maenner_Befund_Diverse|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungMaennerBefundDiverse.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Maenner|1.2.0",
                                                               KbvPrAwKrebsfrueherkennungMaenner.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Kur_Antrag|1.2.0",
                                                               KbvPrAwKurAntrag.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Kur_Kurgenehmigung|1.2.0",
                                                               KbvPrAwKurKurgenehmigung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Kur_Kurverlaengerung|1.2.0",
                                                               KbvPrAwKurKurverlaengerung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Kur|1.2.0",
                                                               KbvPrAwKur.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Leistungsanfrage_Heilmittel|1.2.0",
                                                               KbvPrAwLeistungsanfrageHeilmittel.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Leistungsanfrage_Psychotherapie|1.2.0",
                                                               KbvPrAwLeistungsanfragePsychotherapie.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Leistungsgenehmigung_Heilmittel|1.2.0",
                                                               KbvPrAwLeistungsgenehmigungHeilmittel.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Leistungsgenehmigung_Psychotherapie|1.2.0",
                                                               KbvPrAwLeistungsgenehmigungPsychotherapie.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Material_Sache|1.2.0",
                                                               KbvPrAwMaterialSache.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Medikament|1.2.0",
                                                               KbvPrAwMedikament.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Mitarbeiter|1.2.0",
                                                               KbvPrAwMitarbeiter.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Notfallbenachrichtigter|1.2.0",
                                                               KbvPrAwNotfallbenachrichtigter.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Notfall|1.2.0",
                                                               KbvPrAwNotfall.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Anamnese|1.2.0",
                                                               KbvPrAwObservationAnamnese.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Bauchumfang|1.2.0",
                                                               KbvPrAwObservationBauchumfang.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Befund|1.2.0",
                                                               KbvPrAwObservationBefund.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Blutdruck|1.2.0",
                                                               KbvPrAwObservationBlutdruck.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Hueftumfang|1.2.0",
                                                               KbvPrAwObservationHueftumfang.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Koerpertemperatur|1.2.0",
                                                               KbvPrAwObservationKoerpertemperatur.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Puls|1.2.0",
                                                               KbvPrAwObservationPuls.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Raucherstatus|1.2.0",
                                                               KbvPrAwObservationRaucherstatus.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Schwangerschaft|1.2.0",
                                                               KbvPrAwObservationSchwangerschaft.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Organisation|1.2.0",
                                                               KbvPrAwOrganisation.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Patientenverfuegung|1.2.0",
                                                               KbvPrAwPatientenverfuegung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Patient|1.2.0",
                                                               KbvPrAwPatient.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Person|1.2.0",
                                                               KbvPrAwPerson.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Provenienz|1.2.0",
                                                               KbvPrAwProvenienz.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Report_Export|1.2.0",
                                                               KbvPrAwReportExport.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Report_Import|1.2.0",
                                                               KbvPrAwReportImport.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Ringversuchszertifikat|1.2.0",
                                                               KbvPrAwRingversuchszertifikat.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Selektivvertrag|1.2.0",
                                                               KbvPrAwSelektivvertrag.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Stationaere_Behandlung|1.2.0",
                                                               KbvPrAwStationaereBehandlung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Termin|1.2.0",
                                                               KbvPrAwTermin.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Therapie|1.2.0",
                                                               KbvPrAwTherapie.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Ueberweisung_KH_Einweisung|1.2.0",
                                                               KbvPrAwUeberweisungKhEinweisung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Unfall_Ort|1.2.0",
                                                               KbvPrAwUnfallOrt.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Unfall|1.2.0",
                                                               KbvPrAwUnfall.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Untersuchung|1.2.0",
                                                               KbvPrAwUntersuchung.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Verordnung_Arbeitsunfaehigkeit|1.2.0",
                                                               KbvPrAwVerordnungArbeitsunfaehigkeit.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Verordnung_Arzneimittel|1.2.0",
                                                               KbvPrAwVerordnungArzneimittel.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Verordnung_Heilmittel|1.2.0",
                                                               KbvPrAwVerordnungHeilmittel.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Verordnung_Hilfsmittel|1.2.0",
                                                               KbvPrAwVerordnungHilfsmittel.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Vorsorgevollmacht|1.2.0",
                                                               KbvPrAwVorsorgevollmacht.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Weiterbehandlung_durch|1.2.0",
                                                               KbvPrAwWeiterbehandlungDurch.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_Base_Observation_Body_Height|1.1.0",
                                                               KbvPrBaseObservationBodyHeight.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_Base_Observation_Body_Weight|1.1.0",
                                                               KbvPrBaseObservationBodyWeight.class)
                                                          .put("https://fhir.kbv.de/StructureDefinition/KBV_PR_Base_Observation_Head_Circumference|1.1.0",
                                                               KbvPrBaseObservationHeadCircumference.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Abrechnung_Art_Privat",
                                                               KBVVSAWAbrechnungArtPrivat.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Abrechnung_Auslagenart",
                                                               KBVVSAWAbrechnungAuslagenart.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Abrechnung_Mahnung",
                                                               KBVVSAWAbrechnungMahnung.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Anlage_Identifiertyp",
                                                               KBVVSAWAnlageIdentifiertyp.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Anlagetyp",
                                                               KBVVSAWAnlagetyp.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Arzneimittelart",
                                                               KBVVSAWArzneimittelart.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Befundart",
                                                               KBVVSAWBefundart.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Behandlungsbaustein_Verordnung_Typ",
                                                               KBVVSAWBehandlungsbausteinVerordnungTyp.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Betriebsstaetten_Hierarchie",
                                                               KBVVSAWBetriebsstaettenHierarchie.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Datenbereich",
                                                               KBVVSAWDatenbereich.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Datenbereichparameter",
                                                               KBVVSAWDatenbereichparameter.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Diagnoseart",
                                                               KBVVSAWDiagnoseart.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Diagnosekategorie",
                                                               KBVVSAWDiagnosekategorie.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Entschaedigungsart",
                                                               KBVVSAWEntschaedigungsart.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Gebuehrenordnung",
                                                               KBVVSAWGebuehrenordnung.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Gesundheitspass_Typ",
                                                               KBVVSAWGesundheitspassTyp.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Hausbesuch_Besuchszonen",
                                                               KBVVSAWHausbesuchBesuchszonen.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Hilfsmittel_Hilfsmittelart",
                                                               KBVVSAWHilfsmittelHilfsmittelart.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Kostentraeger-Abrechnungsbereich",
                                                               KBVVSAWKostentraegerAbrechnungsbereich.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach",
                                                               KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krankenbefoerderung_Befoerderungsmitteltyp",
                                                               KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon",
                                                               KBVVSAWKrebsfrueherkennungBefundRektumKolon.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse",
                                                               KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Auftrag_Alterskategorie",
                                                               KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse",
                                                               KBVVSAWKrebsfrueherkennungFrauenBefundDiverse.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30",
                                                               KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_HPV_HR",
                                                               KBVVSAWKrebsfrueherkennungFrauenHPVHR.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung",
                                                               KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
                                                               KBVVSAWKrebsfrueherkennungFrauenZytologischerBefund.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Diverse",
                                                               KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Diverse_2020",
                                                               KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Empfehlung_2020",
                                                               KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse",
                                                               KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse",
                                                               KBVVSAWKrebsfrueherkennungMaennerBefundDiverse.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Leistungsart",
                                                               KBVVSAWLeistungsart.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Patient_VSDM_Gender",
                                                               KBVVSAWPatientVSDMGender.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Psychotherapie_Behandlungsart",
                                                               KBVVSAWPsychotherapieBehandlungsart.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Psychotherapie_Personenbezug",
                                                               KBVVSAWPsychotherapiePersonenbezug.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Raucherstatus",
                                                               KBVVSAWRaucherstatus.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Report_Export_Purpose",
                                                               KBVVSAWReportExportPurpose.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Ringversuchszertifikat_pnSD_UU",
                                                               KBVVSAWRingversuchszertifikatpnSDUU.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Ringversuchzertifikat_RV-Zertifikat",
                                                               KBVVSAWRingversuchzertifikatRVZertifikat.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_TSVG_Vermittlungsart",
                                                               KBVVSAWTSVGVermittlungsart.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Ueberweisung_Auftragsart",
                                                               KBVVSAWUeberweisungAuftragsart.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Ueberweisung_KH-Einweisung_Typ",
                                                               KBVVSAWUeberweisungKHEinweisungTyp.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Vermittlungsart",
                                                               KBVVSAWVermittlungsart.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Verordnung_Arbeitsunfaehigkeit_AU-Art",
                                                               KBVVSAWVerordnungArbeitsunfaehigkeitAUArt.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Verordnung_Kur_Kurart",
                                                               KBVVSAWVerordnungKurKurart.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_BASE_GemRS_Anlage_8",
                                                               KBVVSBASEGemRSAnlage8.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_Apgar_Score_Identifier_Loinc",
                                                               KBVVSBaseApgarScoreIdentifierLoinc.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_Apgar_Score_Identifier_Snomed",
                                                               KBVVSBaseApgarScoreIdentifierSnomed.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_Apgar_Score_Value",
                                                               KBVVSBaseApgarScoreValue.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_BodyWeight_Unit",
                                                               KBVVSBaseBodyWeightUnit.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_Body_Height_Loinc",
                                                               KBVVSBaseBodyHeightLoinc.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_Body_Height_Snomed",
                                                               KBVVSBaseBodyHeightSnomed.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_Body_Weight_Loinc",
                                                               KBVVSBaseBodyWeightLoinc.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_Body_Weight_Method_Snomed",
                                                               KBVVSBaseBodyWeightMethodSnomed.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_Body_Weight_Snomed",
                                                               KBVVSBaseBodyWeightSnomed.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_Diagnose_Snomed_CT",
                                                               KBVVSBaseDiagnoseSnomedCT.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_Head_Circumference_BodySite_Snomed",
                                                               KBVVSBaseHeadCircumferenceBodySiteSnomed.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_Head_Circumference_Snomed",
                                                               KBVVSBaseHeadCircumferenceSnomed.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_IHEXDS_AuthorSpeciality_Restricted",
                                                               KBVVSBaseIHEXDSAuthorSpecialityRestricted.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_Practitioner_Speciality",
                                                               KBVVSBasePractitionerSpeciality.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_Practitioner_Speciality_Addendum",
                                                               KBVVSBasePractitionerSpecialityAddendum.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_Base_Stage_Life",
                                                               KBVVSBaseStageLife.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_FOR_Payor_type",
                                                               KBVVSFORPayortype.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_MIO_Vaccination_Entry_Type",
                                                               KBVVSMIOVaccinationEntryType.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_MIO_Vaccination_ImmunizationOriginCodes",
                                                               KBVVSMIOVaccinationImmunizationOriginCodes.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_MIO_Vaccination_TargetDisease",
                                                               KBVVSMIOVaccinationTargetDisease.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_MIO_Vaccination_Vaccine_List",
                                                               KBVVSMIOVaccinationVaccineList.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_MIO_Vaccination_Vaccine_List_ATC",
                                                               KBVVSMIOVaccinationVaccineListATC.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_SFHIR_BAR2_ARZTNRFACHGRUPPE",
                                                               KBVVSSFHIRBAR2ARZTNRFACHGRUPPE.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_SFHIR_HM_DIAGNOSEGRUPPE",
                                                               KBVVSSFHIRHMDIAGNOSEGRUPPE.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_SFHIR_ICD_DIAGNOSESICHERHEIT",
                                                               Kbvsicddiagnosesicherheit.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_SFHIR_ICD_SEITENLOKALISATION",
                                                               KBVVSSFHIRICDSEITENLOKALISATION.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_SFHIR_ITA_WOP",
                                                               KBVVSSFHIRITAWOP.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_SFHIR_KBV_ABRECHNUNGSGEBIET",
                                                               KBVVSSFHIRKBVABRECHNUNGSGEBIET.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_SFHIR_KBV_DARREICHUNGSFORM",
                                                               KBVVSSFHIRKBVDARREICHUNGSFORM.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_SFHIR_KBV_DMP",
                                                               KBVVSSFHIRKBVDMP.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_SFHIR_KBV_PERSONENGRUPPE",
                                                               KBVVSSFHIRKBVPERSONENGRUPPE.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_SFHIR_KBV_SCHEINART",
                                                               KBVVSSFHIRKBVSCHEINART.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_SFHIR_KBV_VERSICHERTENSTATUS",
                                                               KBVVSSFHIRKBVVERSICHERTENSTATUS.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_SFHIR_KTS_KTABRECHNUNGSBEREICH",
                                                               KBVVSSFHIRKTSKTABRECHNUNGSBEREICH.class)
                                                          .put("https://fhir.kbv.de/ValueSet/KBV_VS_SFHIR_KTS_WOP",
                                                               KBVVSSFHIRKTSWOP.class)
                                                          .build();

    // Answers a URL with its modelling class by a single lookup in the shared map, with no
    // normalization of the input.
    @Override
    public Class<?> getJavaClass(final String url) {
        // Returns null for any URL that is not a key, following the Map.get contract; a versioned
        // profile URL asked for without its suffix, or with a different version, also ends up here
        // as null, so callers must check the result or ask contains first.
        return MAP.get(url);
    }

    // Tells whether getJavaClass would find a class for this URL, using the same exact string
    // match, so the two methods always agree on which URLs are known.
    @Override
    public boolean contains(final String url) {
        // Uses a key check rather than comparing getJavaClass with null; the immutable map holds
        // no null values, so both give the same answer.
        return MAP.containsKey(url);
    }

    // Lists every URL the register knows, i.e. every key of the shared map, for callers that need
    // to enumerate or filter them.
    @Override
    public Set<String> getUrls() {
        // Copies the keys into a fresh HashSet on each call, so the caller receives a mutable set
        // whose changes never reach the static map; the copy drops the map's insertion order, and
        // each call allocates a new set sized to all entries.
        return new HashSet<>(MAP.keySet());
    }
}
