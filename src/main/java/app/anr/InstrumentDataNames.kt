package app.anr

import com.facebook.internal.instrument.InstrumentData
import java.io.File

// InstrumentData's constructors are private: its Builder makes them; a(), b(), c() are compareTo, isValid, save.
internal fun InstrumentData(anrCause: String?, stackTrace: String?) = InstrumentData.Builder.build(anrCause, stackTrace)

internal fun InstrumentData(file: File) = InstrumentData.Builder.load(file)

internal fun InstrumentData.a(other: InstrumentData) = compareTo(other)

internal fun InstrumentData.b() = isValid

internal fun InstrumentData.c() = save()
