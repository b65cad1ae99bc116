/*
 * Checks how DictionaryEntry decodes with the Json configuration held by LoaderContext for the
 * Robolectric application. A JSON object that lacks a required field must fail with
 * MissingFieldException naming that field. An object that lacks optional fields must decode with
 * their defaults.
 */
package com.selvolor.jargon.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import x.LoaderContext;

@RunWith(RobolectricTestRunner.class)
public class DictionaryEntryTest {
    private final Json json = new LoaderContext(RuntimeEnvironment.getApplication()).json;

    @Test
    public void missingRequiredFieldIsNamed() {
        try {
            // The object has id, term and sortKey but no definition, so "definition" must be the
            // only field reported missing.
            json.decodeFromString(DictionaryEntry.Companion.serializer(), "{\"id\":\"a\",\"term\":\"A\",\"sortKey\":\"a\"}");
            fail("decoded without a definition");
        } catch (MissingFieldException e) {
            assertEquals(Collections.singletonList("definition"), e.getMissingFields());
            assertTrue(e.getMessage(), e.getMessage().startsWith("Field 'definition' is required"));
        }
    }

    @Test
    public void missingOptionalFieldTakesItsDefault() {
        DictionaryEntry entry = (DictionaryEntry) json.decodeFromString(DictionaryEntry.Companion.serializer(),
                "{\"id\":\"a\",\"term\":\"A\",\"sortKey\":\"a\",\"definition\":\"d\",\"history\":\"h\"}");
        assertNull(entry.pronunciation);
        assertNull(entry.etymology);
        assertEquals("h", entry.history);
        // An absent seeAlso decodes to an empty list, not null, while the absent text fields
        // decode to null.
        assertEquals(Collections.emptyList(), entry.seeAlso);
    }
}
