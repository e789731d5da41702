/*
 * Bundles many single-method callback interfaces into one class whose behaviour is picked by an
 * integer kind fixed at construction. Each interface method either switches on that kind or
 * ignores it. Kinds 0, 1, 12 and 13 give distinct results from apply, and any other kind encodes
 * an event record to bytes. Kinds 7 and 8 choose extractor factories, kinds 2 to 5 choose bundle
 * restorers, and kind 15 selects entry parsing. The instances share no state beyond their own
 * kind.
 */
package app.adapters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// Each instance serves a single callback role, selected by its kind.
public final class SwitchAdapter implements mapping.Mapper, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.d.h_2.a_2,
        com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.l.p_2.a_2, persistence.EventStore.Query, platform.ContextValues.Extractor, report.ReportJson.Parser,
        Continuation, transport.PayloadTransformer {

    /**
     * Preallocated instances, one per kind value; the number passed here is what every switch
     * below dispatches on.
     */
    public static final SwitchAdapter VARIANT_0 = new SwitchAdapter(0);
    public static final SwitchAdapter VARIANT_1 = new SwitchAdapter(1);
    public static final SwitchAdapter VARIANT_2 = new SwitchAdapter(2);
    public static final SwitchAdapter VARIANT_3 = new SwitchAdapter(3);
    public static final SwitchAdapter VARIANT_4 = new SwitchAdapter(4);
    public static final SwitchAdapter VARIANT_5 = new SwitchAdapter(5);
    public static final SwitchAdapter VARIANT_6 = new SwitchAdapter(6);
    public static final SwitchAdapter VARIANT_7 = new SwitchAdapter(7);
    public static final SwitchAdapter VARIANT_8 = new SwitchAdapter(8);
    public static final SwitchAdapter VARIANT_9 = new SwitchAdapter(9);
    public static final SwitchAdapter VARIANT_10 = new SwitchAdapter(10);
    public static final SwitchAdapter VARIANT_11 = new SwitchAdapter(11);
    public static final SwitchAdapter VARIANT_12 = new SwitchAdapter(12);
    public static final SwitchAdapter VARIANT_13 = new SwitchAdapter(13);
    public static final SwitchAdapter VARIANT_14 = new SwitchAdapter(14);
    public static final SwitchAdapter VARIANT_16 = new SwitchAdapter(16);
    public static final SwitchAdapter VARIANT_17 = new SwitchAdapter(17);
    public static final SwitchAdapter VARIANT_18 = new SwitchAdapter(18);
    /**
     * Final, so an instance answers each interface method the same way for its whole lifetime.
     */
    public final int kind;

    @Override
    public final Object apply(Object input) {
        // The expected input type depends on kind: Void for 0, List for 1, SQLiteDatabase for 12,
        // Cursor for 13, and an event record for every other kind, so a mismatched argument fails
        // at the cast with ClassCastException.
        int variant = this.kind;
        boolean found = false;
        switch (variant) {
            case 0:
                {
                    Void v = (Void) input;
                    // The input is not read; the result is true for any input, including null.
                    return Boolean.TRUE;
                }
            case 1:
                {
                    List list = (List) input;
                    // The list contents are ignored, and the result is null for any list.
                    return null;
                }
            case 12:
                {
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    // Joining contexts to events keeps only contexts with at least one stored
                    // event, and distinct collapses a context that has many events into one row;
                    // the cursor and h go to withCursor, whose result is cast to List.
                    return (List) persistence.EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), com.applovin.exoplayer2.e0_2.h);
                }
            case 13:
                {
                    Cursor cursor = (Cursor) input;
                    transport.PayloadEncoding type = persistence.EventStore.ENCODING;
                    // found is still false at this point, so a cursor with 0 rows gives false and
                    // one with 3 rows gives true.
                    return cursor.getCount() > 0? true: found;
                }
            default:
                {
                    model.EventRecord event = (model.EventRecord) input;
                    // A null event throws NullPointerException before any bytes are written.
                    Objects.requireNonNull(event);
                    encoding.StreamEncoder encoder = serialization.EventEncoders.ENCODER;
                    Objects.requireNonNull(encoder);
                    // Output is collected in memory; if encode throws IOException the exception is
                    // dropped and the bytes written so far are returned, which can be an empty
                    // array.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    try {
                        encoder.encode(event, stream);
                    } catch (IOException e) {
                    }
                    return stream.toByteArray();
                }
        }
    }

    public SwitchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // All three branches make the identical call with this instance, the uri and the map, so
        // the result does not depend on kind.
        switch (kind) {
            case 7:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 8:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    @Override
    public final Object parse(JsonReader reader) {
        // Kind 15 reads through readEntry; every other kind, including those never meant for
        // parsing, reads through readValue.
        switch (kind) {
            case 15:
                return report.ReportJson.readEntry(reader);
            default:
                return report.ReportJson.readValue(reader);
        }
    }

    @Override
    public final String extract(Object context) {
        // Kind plays no part here; a non-Context argument fails at the cast with
        // ClassCastException.
        return FirebaseCommonRegistrar.a((Context)context);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kinds 7 and 8 each have their own factory, and any other kind gets the third one.
        switch (kind) {
            case 7:
                return com.applovin.exoplayer2.e.c.b_2.a();
            case 8:
                return com.applovin.exoplayer2.e.g.g_2.a();
            default:
                return com.applovin.exoplayer2.e.i.e_2.a();
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Kinds 2 to 5 each use their own restorer, and any other kind falls through to the last
        // one.
        switch (kind) {
            case 2:
                return ac_2.a(bundle);
            case 3:
                return an.a_2.a(bundle);
            case 4:
                return com.applovin.exoplayer2.b.d_2.a(bundle);
            case 5:
                return ba_2.a(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle);
        }
    }

    /**
     * The target is cast and cD is called on it, whatever the kind.
     */
    @Override
    public final void invoke(Object target) {
        ((an.b_2)target).cD();
    }

    @Override
    public final void release() {
        // Delegates to a static call, so no per-instance state is released.
        com.applovin.exoplayer2.d.e0_2.a();
    }

    @Override
    public final Object then(Task task) {
        // Returns the boxed Integer 403 without reading the task, so the result is the same
        // whether the task succeeded or failed.
        return 403;
    }
}
