/*
 * Names three aid types of one code system as constants and maps in both directions between
 * constants and code strings. The static map built when the class initialises serves both lookup
 * methods, and the instance methods report system URL, code and version for ICodeSystem.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hilfsmittel_Hilfsmittelart")
@AllArgsConstructor
public enum KBVCSAWHilfsmittelHilfsmittelart implements ICodeSystem {
    SEHHILFE("Sehhilfe", "Sehhilfe"),
    HOERHILFE("Hoerhilfe", "Hoerhilfe"),
    /**
     * ALLGEMEINE_HILFSMITTEL is the only constant whose code, with an underscore, differs from its
     * display, with a space.
     */
    ALLGEMEINE_HILFSMITTEL("Allgemeine_Hilfsmittel", "Allgemeine Hilfsmittel");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hilfsmittel_Hilfsmittelart";
    private static final String VERSION = "1.2.0";

    private final String code;
    private final String display;

    private static final Map<String, KBVCSAWHilfsmittelHilfsmittelart> CODE_TO_ENUM =
            Stream.of(KBVCSAWHilfsmittelHilfsmittelart.values())
                    .collect(Collectors.toMap(KBVCSAWHilfsmittelHilfsmittelart::getCode, Function.identity()));

    public static KBVCSAWHilfsmittelHilfsmittelart fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * cc must not be null; an empty concept gains an empty coding through getCodingFirstRep before
     * the lookup runs.
     */
    public static KBVCSAWHilfsmittelHilfsmittelart fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override
    public String getSystem() { return SYSTEM; }

    @Override
    public String getCode() { return code; }

    public String getDisplay() { return display; }

    @Override
    public String getVersion() { return VERSION; }

    @Override
    public String toString() { return display; }

    public static String getSystemUrl() { return SYSTEM; }
}
