package app.data;

import C1.Continuation;

import E1.KeyHolder;
import E1.SuspendLambda;

import L1.ComposeContent;

import M1.Intrinsics;

import U1.StringOps;
import U1.Strings;

import androidx.datastore.preferences.protobuf.CharBufferPool;

import c0.Utils;

import g1.MutablePreferences;
import g1.PreferencesKey;

import L.PooledStringBuilder;

import l2.ListSerializer;
import l2.StringSerializer;

import m2.Format;
import m2.StringFormat;

import n2.OutputSink;
import n2.Pools;
import n2.ProtoWriter;
import n2.ValueKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import y1.ResultKt;
import y1.Unit;

import app.arrays.ArrayStack;
import app.arrays.CollectionOps;
import app.arrays.EmptyList;

/**
 * Records a search query into the history list stored as an encoded string under the key. The
 * query is trimmed, moved to the front and the list capped at 8.
 */
public final class FilterItemsAction extends SuspendLambda implements ComposeContent {
    public Object scope;
    public final KeyHolder key;
    public final String query;

    public FilterItemsAction(KeyHolder key, String query, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.query = query;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        FilterItemsAction dictionaryLoader = new FilterItemsAction(key, query, continuation);
        dictionaryLoader.scope = obj;
        return dictionaryLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        FilterItemsAction dictionaryLoader = (FilterItemsAction) create((Continuation) obj2, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        dictionaryLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) scope;
        KeyHolder holder = key;
        PreferencesKey key = (PreferencesKey) holder.key;
        String str = (String) preferences.get(key);
        Iterable itemsFor = KeyHolder.itemsFor(holder, str);
        String query = this.query;
        Intrinsics.checkNotNullParameter(query, "query");
        String str2 = StringOps.trim(query).toString();
        // An empty or all-blank query leaves the items unchanged, but they are still re-encoded
        // and written back.
        if (str2.length() != 0) {
            List expected = Utils.singletonList(str2);
            ArrayList destination = new ArrayList();
            Iterator it = itemsFor.iterator();
            while (it.hasNext()) {
                // Matching is by containment, ignoring case. The query "java" also drops an older
                // "JavaScript".
                Object item = it.next();
                // Drop earlier entries matching the query so it is not stored twice
                if (!Strings.contains((String) item, str2, true)) {
                    destination.add(item);
                }
            }

            ArrayList arrayLinked = CollectionOps.plus(expected, destination);
            Iterable empty = EmptyList.INSTANCE;
            // Keep at most 8 entries, newest first
            if (8 < arrayLinked.size()) {
                // Example: the new query plus 8 older entries gives 9, and the oldest one is
                // dropped.
                ArrayList collect = new ArrayList(8);
                Iterator iter = arrayLinked.iterator();
                int count = 0;
                while (iter.hasNext()) {
                    collect.add(iter.next());
                    if (++count == 8) {
                        break;
                    }
                }
                int size = collect.size();
                itemsFor = size != 0 ? size != 1 ? collect : Utils.singletonList(collect.get(0)) : empty;
            } else {
                itemsFor = CollectionOps.toList(arrayLinked);
            }
        }
        KeyHolder holder2 = this.key;
        PreferencesKey key2 = (PreferencesKey) holder2.key;
        Format format = StringFormat.Default;
        StringSerializer serializer = StringSerializer.INSTANCE;
        ListSerializer listSerializer = new ListSerializer(serializer);
        PooledStringBuilder builder = new PooledStringBuilder(4);

        // Reuse a pooled char buffer when one is available
        CharBufferPool pool = Pools.charPool;
        char[] cArr;
        // The pool is shared, so taking a buffer and adjusting its size total happen under its
        // lock.
        synchronized (pool) {
            ArrayStack buffers = (ArrayStack) pool.buffers;
            boolean empty = buffers.isEmpty();
            cArr = null;
            char[] pooled = (char[]) (empty ? null : buffers.removeLast());
            if (pooled != null) {
                // pool.size counts chars held in the pool, so it drops by the length of the buffer
                // taken.
                pool.size -= pooled.length;
                cArr = pooled;
            }
        }
        // Falls back to a new 128-char buffer when the pool has none.
        builder.chars = cArr == null ? new char[128] : cArr;

        String encoded;
        try {
            ValueKind kind = ValueKind.OBJ;
            ProtoWriter[] writers = new ProtoWriter[ValueKind.kinds.size()];
            OutputSink sink = new OutputSink(builder);
            new ProtoWriter(sink, format, kind, writers).encode(listSerializer, itemsFor);
            encoded = builder.toString();
        } finally {
            // recycle runs even if encoding throws.
            builder.recycle();
        }

        Intrinsics.checkNotNullParameter(key2, "key");
        preferences.set(key2, encoded);
        return Unit.INSTANCE;
    }
}
