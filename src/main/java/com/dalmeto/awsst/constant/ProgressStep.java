/*
 * Names each stage of an export for progress display and says how to read that stage's counters.
 * Each constant holds a display name and three functions that pull the total, processed and
 * skipped counts from a DokuContainer, and getTotal, getProcessed and getSkipped apply them. of
 * turns a display name back into a step through NAME_TO_STEP and falls back to UNBEKANNT.
 */
package com.dalmeto.awsst.constant;

import com.dalmeto.awsst.config.DokuContainer;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.NotImplementedException;

public enum ProgressStep
{
	/**
	 * Stages with no per-record counters use functions that return 0 for every container.
	 */
	STARTUP("Starte Vorgang", d -> 0, d -> 0, d -> 0),
	PATIENTEN("Patienten", DokuContainer::getTotalPatients, DokuContainer::getProcessedPatients,
			DokuContainer::getSkippedPatients),
	ADRESSEN("Adressen", DokuContainer::getTotalAdressen, DokuContainer::getProcessedAdressen,
			DokuContainer::getSkippedAdressen),
	BEHANDLUNGSBAUSTEINE("Behandlungsbausteine", d -> { throw new NotImplementedException(); }, d -> { throw new NotImplementedException(); }, d -> { throw new NotImplementedException(); }),
	SPRECHSTUNDENBEDARFE("Sprechstundenbedarfe", d -> { throw new NotImplementedException(); }, d -> { throw new NotImplementedException(); }, d -> { throw new NotImplementedException(); }),
	TERMINE("Termine", DokuContainer::getTotalTermine, DokuContainer::getProcessedTermine,
			DokuContainer::getSkippedTermine),
	PDF_CREATION("Erzeuge PDFs", d -> 0, d -> 0, d -> 0),
	RUN_POST_IMPORT_GENERATOR("Führe Generatoren aus. Das kann einige Zeit dauern", d -> 0, d -> 0, d -> 0),
	UNBEKANNT("Unbekannt", d -> 0, d -> 0, d -> 0);

	/**
	 * Built from display names during class initialisation; two steps with the same display name
	 * would make toMap throw there.
	 */
	private static final Map<String, ProgressStep> NAME_TO_STEP = Stream.of(values())
			.collect(Collectors.toMap(ProgressStep::getDisplayName, e -> e));

	private final String displayName;
	private final Function<DokuContainer, Integer> getTotalFunction;
	private final Function<DokuContainer, Integer> getProcessedFunction;
	private final Function<DokuContainer, Integer> getSkippedFunction;

	private ProgressStep(String displayName, Function<DokuContainer, Integer> getTotal,
			Function<DokuContainer, Integer> getProcessed, Function<DokuContainer, Integer> getSkipped)
	{
		this.displayName = displayName;
		this.getTotalFunction = getTotal;
		this.getProcessedFunction = getProcessed;
		this.getSkippedFunction = getSkipped;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	/**
	 * For example, of("Termine") returns TERMINE, and an unmatched name such as "xyz" returns
	 * UNBEKANNT instead of null.
	 */
	public static ProgressStep of(String displayName)
	{
		return NAME_TO_STEP.getOrDefault(displayName, UNBEKANNT);
	}

	/**
	 * The function's Integer is unboxed to int, so a null count from the container would raise a
	 * NullPointerException here.
	 */
	public int getTotal(DokuContainer doku)
	{
		return getTotalFunction.apply(doku);
	}

	public int getProcessed(DokuContainer doku)
	{
		return getProcessedFunction.apply(doku);
	}

	public int getSkipped(DokuContainer doku)
	{
		return getSkippedFunction.apply(doku);
	}
}
