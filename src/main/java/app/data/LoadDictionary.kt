package app.data

import com.selvolor.jargon.data.DictionaryEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import x.LoaderContext

// Reads and decodes assets/jargon.json on the IO dispatcher (DictionaryLoader).
@Suppress("UNCHECKED_CAST")
suspend fun loadDictionary(repository: LoaderContext): List<DictionaryEntry> =
    withContext(Dispatchers.IO, DictionaryLoader(repository, null) as suspend CoroutineScope.() -> List<DictionaryEntry>)
