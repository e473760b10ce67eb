package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

// 0: the format of the lat/lon fields, with a dot as decimal separator whatever the language.
public final class StaticInitializer implements Function0<Object> {
    public final int index;

    public StaticInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return new DecimalFormat("0.######", DecimalFormatSymbols.getInstance(Locale.US));
    }
}
