/*
 * Loose static helpers: string building, thin forwards to an OptionsConfig's base config, integer
 * state checks, a fixed service iterator and integer-to-name lookups.
 */
package app.camera;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcbn;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.Set;

public final class ConfigHelpers {
    /**
     * Only zzcbn.zzh receives str and th; the returned RemoteException is built with no message
     * and no cause.
     */
    public static RemoteException newRemoteException(String str, Throwable th) {
        zzcbn.zzh(str, th);
        return new RemoteException();
    }

    public static String concatWithInt(String str, int i) {
        return str + i;
    }

    /**
     * These append helpers change the caller's builder and return the whole builder text,
     * including anything it held before the call.
     */
    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Each option helper goes through getBaseConfig, never the wrapper's own overrides; this one
     * calls findOptions and discards its result.
     */
    public static void removeOption(OptionsConfig optionsConfig, Config.OptionMatcher matcher) {
        optionsConfig.getBaseConfig().findOptions(matcher);
    }

    public static Set getOptionKeys(OptionsConfig optionsConfig) {
        return optionsConfig.getBaseConfig().listOptions();
    }

    public static Object getOptionValue(OptionsConfig optionsConfig, Config.Option option) {
        return optionsConfig.getBaseConfig().retrieveOption(option);
    }

    /**
     * Despite its name, this returns retrieveOptionOrDefault, so obj acts as the fallback and
     * nothing is written.
     */
    public static Object setOptionValue(OptionsConfig optionsConfig, Config.Option option, Object obj) {
        return optionsConfig.getBaseConfig().retrieveOptionOrDefault(option, obj);
    }

    /**
     * True only for 4 and 6.
     */
    public static final boolean isTerminalState(int i) {
        return i == 6 || i == 4;
    }

    /**
     * Values 1 to 3 give false and 4 and 5 give true; any other value reaches throw null and
     * raises NullPointerException.
     */
    public static boolean isActiveState(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i != 5) {
            throw null;
        }
        return true;
    }

    /**
     * Always a one-element iterator over a fresh pg.a_2; any Throwable while building it is
     * rethrown as ServiceConfigurationError with the same message and cause.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new tg.m_2[]{new pg.a_2()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Maps 1 to 7 to PRE_COMP, SOLID, IMAGE, NULL, SHAPE, TEXT and UNKNOWN; any other value gives
     * the lowercase string "null". So 4 gives "NULL" while 0 gives "null".
     */
    public static String layerTypeName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? "null" : "UNKNOWN" : "TEXT" : "SHAPE" : "NULL" : "IMAGE" : "SOLID" : "PRE_COMP";
    }

    /**
     * 1, 2 and 3 map to INITIALIZE, SWITCH_TO_SOURCE_SERVICE and DECODE_DATA; other values give
     * "null".
     */
    public static String workerStepName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "DECODE_DATA" : "SWITCH_TO_SOURCE_SERVICE" : "INITIALIZE";
    }
}
