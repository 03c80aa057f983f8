/*
 * Models the seven life-stage codes of a fixed FHIR code system, newborn to senior, as enum
 * constants. Each constant pairs a code with a German display naming its age range. The system URL
 * and version are shared constants reported through ICodeSystem. Codes coming from a
 * CodeableConcept or a plain string resolve through one static map keyed by code.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Stage_Life_German")
public enum KBVCSBaseStageLifeGerman implements ICodeSystem {

    SENIOR65("Senior65", "Ältere Person/ Senioren (Mit Beginn des 65. Lebensjahres)"),

    ERWACHSENER18("Erwachsener18", "Erwachsener (Ab Beginn des 19. Lebensjahres)"),

    JUGENDLICHER1318("Jugendlicher1318", "Jugendlicher (Ab Beginn des 13. bis zum vollendeten 18. Lebensjahres)"),

    KIND412("Kind412", "Kind (Ab Beginn des 4. bis zum vollendeten 12. Lebensjahres)"),

    KLEINKIND134("Kleinkind134", "Kleinkind (Ab Beginn des 13. Lebensmonat bis zum vollendeten 3. Lebensjahr)"),

    SAEUGLING12("Saeugling12", "Säugling (Ab Beginn des 29. Lebenstages bis zum vollendeten 12. Lebensmonat)"),

    NEUGEBORENES029("Neugeborenes029", "Neugeborenes (Ab Geburt bis zum 29. Lebenstag)");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Stage_Life_German";

    private static final String VERSION = "1.1.0";

    private final String code;

    private final String display;

    /**
     * Holds one entry per constant. Collectors.toMap throws if two constants share a code, and
     * class initialization then fails. Adding a stage therefore needs a new, unique code.
     */
    private static final Map<String, KBVCSBaseStageLifeGerman> CODE_TO_ENUM = Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseStageLifeGerman(String code, String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Case-sensitive exact match: fromCode("Kind412") returns KIND412. A constant name such as
     * "KIND412", or any unknown code, returns null.
     */
    public static KBVCSBaseStageLifeGerman fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Only the first coding's code is read, with no check of its system. When cc has no codings,
     * getCodingFirstRep adds an empty one and the result is null.
     */
    public static KBVCSBaseStageLifeGerman fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override
    public String getSystem() {
        return SYSTEM;
    }

    @Override
    public String getCode() {
        return code;
    }

    public String getDisplay() {
        return this.display;
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    /**
     * Returns the long display. KIND412, for example, prints as "Kind (Ab Beginn des 4. bis zum
     * vollendeten 12. Lebensjahres)", which fromCode cannot parse, so persist getCode instead.
     */
    @Override
    public String toString() {
        return this.display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
