/*
 * Checks the generated bindings against inflated layouts. The first test inflates alaf_activity
 * through its binding, compares each bound field with the view found by id, and checks that the
 * root has no tag left. The second calls DataBinderMapperImpl.getDataBinder directly. A root
 * tagged for a different layout is refused with IllegalArgumentException, an untagged root throws,
 * and daal_activity, which has no binding, yields null.
 */
package com.torlalin.urduqaida;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import com.torlalin.urduqaida.databinding.AlafActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DataBinderMapperImpl gives alaf_activity and info_activity their bindings (info_activity's
 * through InfoTest), refuses a wrong tag and gives an unknown layout none.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Built from the Robolectric application so inflation uses the app's resources; both tests
     * share it.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void alafLayoutViewsGetTheirBinding() {
        AlafActivityBinding binding = AlafActivityBinding.inflate(inflater);
        View root = binding.getRoot();
        assertSame(root, binding.RelativeLayout1);
        // The layout tag is cleared once binding finishes, so a null here shows the binding took
        // the root.
        assertNull(root.getTag());
        assertSame(root.findViewById(R.id.RelativeLayoutBox1), binding.RelativeLayoutBox1);
        assertSame(root.findViewById(R.id.RelativeLayoutBox2), binding.RelativeLayoutBox2);
        assertSame(root.findViewById(R.id.alphabet_1), binding.alphabet1);
        assertSame(root.findViewById(R.id.alphabet_2), binding.alphabet2);
        assertSame(root.findViewById(R.id.word_1), binding.word1);
        assertSame(root.findViewById(R.id.word_2), binding.word2);
        assertSame(root.findViewById(R.id.btnPic_1), binding.btnPic1);
        assertSame(root.findViewById(R.id.btnPic_2), binding.btnPic2);
    }

    @Test
    public void wrongOrMissingTagIsRefusedAndUnknownLayoutGetsNone() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = inflater.inflate(R.layout.info_activity, null);
        view.setTag("layout/alaf_activity_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.info_activity));
        view.setTag(null);
        // With the tag set to null, the mapper cannot match the view to a layout and throws a
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.alaf_activity));
        assertNull(mapper.getDataBinder(null, inflater.inflate(R.layout.daal_activity, null), R.layout.daal_activity));
    }
}
