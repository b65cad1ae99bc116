/*
 * Loads the asset jargon.json and decodes it into a list of DictionaryEntry values with the string
 * format held by the repository. invoke makes a fresh instance through create and runs its body at
 * once, returning the decoded list rather than Unit. The reader is closed on both the success and
 * the failure path, and any exception, checked or not, leaves invokeSuspend unwrapped.
 */
package app.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import kotlin.io.CloseableKt;

import com.selvolor.jargon.data.DictionaryEntry;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.StringFormat;

import x.LoaderContext;

import kotlin.ResultKt;
import kotlin.Unit;

public final class DictionaryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoaderContext repository;

    public DictionaryLoader(LoaderContext repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // A new instance is made per run. Only the repository is carried over.
        return new DictionaryLoader(repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DictionaryLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // Opening throws IOException when the asset does not exist, and that exception reaches
            // the caller unchanged through sneakyThrow.
            InputStream inputStream = repository.application.getAssets().open("jargon.json");
            Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            // The bytes are decoded as UTF-8 and read through a buffer of 8192 chars.
            InputStreamReader reader = new InputStreamReader(inputStream, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);

            List list;
            try {
                StringFormat json = repository.json;
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                // read returns -1 at end of stream, which ends the loop; each chunk of up to 8192
                // chars is appended to the writer, so the whole asset ends up in one string.
                int read = bufferedReader.read(buffer);
                while (read >= 0) {
                    writer.write(buffer, 0, read);
                    read = bufferedReader.read(buffer);
                }
                String text = writer.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                // Throws NullPointerException here if the repository holds no format.
                json.getClass();
                KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(DictionaryEntry.Companion.serializer());
                list = (List)json.decodeFromString(listSerializer, text);
            } catch (Throwable failure) {
                try {
                    throw failure;
                } finally {
                    // closeFinally closes the reader and, if closing also throws, adds that error
                    // as suppressed to failure before failure is rethrown.
                    CloseableKt.closeFinally(bufferedReader, failure);
                }
            }
            // Success path: the reader is closed with no pending error.
            CloseableKt.closeFinally(bufferedReader, null);
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
