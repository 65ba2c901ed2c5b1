// Shrunk name of the Compose runtime's composer, as the app's code calls it. It wraps the real
// Composer and hands every Composer call on to it, so it can also be given to compiled composables.
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class p_2 implements Composer, runtime.Composer {
    public final Composer a;

    public p_2(Composer composer) {
        a = composer;
    }

    public static p_2 wrap(Composer composer) {
        return composer instanceof p_2 ? (p_2) composer : new p_2(composer);
    }

    public boolean getO_3() {
        return a.getInserting();
    }

    public int getP_3() {
        return a.getCompoundKeyHash();
    }

    @Override
    public boolean skipping() {
        return a.getSkipping();
    }

    @Override
    public CompositionLocalMap currentCompositionLocalMap() {
        return a.getCurrentCompositionLocalMap();
    }

    @Override
    public void end(boolean isNode) {
        p(isNode);
    }

    public boolean B() {
        return a.getSkipping();
    }

    public void P() {
        a.skipToGroupEnd();
    }

    public boolean f(Object value) {
        return a.changed(value);
    }

    public boolean h(Object value) {
        return a.changedInstance(value);
    }

    public boolean d(int value) {
        return a.changed(value);
    }

    public Object K() {
        return a.rememberedValue();
    }

    public void e0(Object value) {
        a.updateRememberedValue(value);
    }

    public void Y() {
        a.startReusableNode();
    }

    public <T> void l(Function0<? extends T> factory) {
        a.createNode(factory);
    }

    public void h0() {
        a.useNode();
    }

    /** Ends a node when isNode is set, else the replace group that U started. */
    public void p(boolean isNode) {
        if (isNode) a.endNode(); else a.endReplaceGroup();
    }

    public CompositionLocalMap m() {
        return a.getCurrentCompositionLocalMap();
    }

    public <T> T k(CompositionLocal<T> local) {
        return a.consume(local);
    }

    /** consume() of a local the app's code holds as O.V0_2. */
    public Object k(V0_2<?> local) {
        return a.consume(local.local);
    }

    /** inserting (the form the later callers use). */
    public boolean A() {
        return a.getInserting();
    }

    /** currentCompositionLocalMap (the form the later callers use). */
    public CompositionLocalMap x() {
        return a.getCurrentCompositionLocalMap();
    }

    /** endNode. */
    public void r() {
        a.endNode();
    }

    /** endReplaceGroup. */
    public void s() {
        a.endReplaceGroup();
    }

    public void U(int key) {
        a.startReplaceGroup(key);
    }

    public p_2 W(int key) {
        return wrap(a.startRestartGroup(key));
    }

    public void R() {
        a.startDefaults();
    }

    public boolean z() {
        return a.getDefaultsInvalid();
    }

    public void q() {
        a.endDefaults();
    }

    /** Ends the restart group; the lambda that the caller puts into the scope's field d replays it. */
    @SuppressWarnings("unchecked")
    public n0_2 t() {
        androidx.compose.runtime.ScopeUpdateScope scope = a.endRestartGroup();
        if (scope == null) return null;
        n0_2 holder = new n0_2();
        // A recomposition of this scope does nothing while holder.d is still null; the composer it
        // gets is wrapped first.
        scope.updateScope((composer, changed) -> {
            if (holder.d != null) ((Function2<Object, Object, Object>) holder.d).invoke(wrap(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
        return holder;
    }

    @Override
    public androidx.compose.runtime.Applier<?> getApplier() {
        return a.getApplier();
    }

    @Override
    public boolean getInserting() {
        return a.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return a.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return a.getDefaultsInvalid();
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return a.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return a.getRecomposeScopeIdentity();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return a.getCompositeKeyHashCode();
    }

    @Override
    public int getCompoundKeyHash() {
        return a.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int a0) {
        a.startReplaceableGroup(a0);
    }

    @Override
    public void endReplaceableGroup() {
        a.endReplaceableGroup();
    }

    @Override
    public void startReplaceGroup(int a0) {
        a.startReplaceGroup(a0);
    }

    @Override
    public void endReplaceGroup() {
        a.endReplaceGroup();
    }

    @Override
    public void startMovableGroup(int a0, Object a1) {
        a.startMovableGroup(a0, a1);
    }

    @Override
    public void endMovableGroup() {
        a.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        a.startDefaults();
    }

    @Override
    public void endDefaults() {
        a.endDefaults();
    }

    @Override
    public Composer startRestartGroup(int a0) {
        return a.startRestartGroup(a0);
    }

    @Override
    public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
        return a.endRestartGroup();
    }

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, Object a1) {
        a.insertMovableContent(a0, a1);
    }

    @Override
    public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) {
        a.insertMovableContentReferences(a0);
    }

    @Override
    public void sourceInformation(String a0) {
        a.sourceInformation(a0);
    }

    @Override
    public void sourceInformationMarkerStart(int a0, String a1) {
        a.sourceInformationMarkerStart(a0, a1);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        a.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        a.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean a0) {
        a.deactivateToEndGroup(a0);
    }

    @Override
    public void skipCurrentGroup() {
        a.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        a.startNode();
    }

    @Override
    public void startReusableNode() {
        a.startReusableNode();
    }

    @Override
    public <T> void createNode(Function0<? extends T> a0) {
        a.createNode(a0);
    }

    @Override
    public void useNode() {
        a.useNode();
    }

    @Override
    public void endNode() {
        a.endNode();
    }

    @Override
    public void startReusableGroup(int a0, Object a1) {
        a.startReusableGroup(a0, a1);
    }

    @Override
    public void endReusableGroup() {
        a.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        a.disableReusing();
    }

    @Override
    public void enableReusing() {
        a.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return a.getCurrentMarker();
    }

    @Override
    public void endToMarker(int a0) {
        a.endToMarker(a0);
    }

    @Override
    public <V, T> void apply(V a0, Function2<? super T, ? super V, kotlin.Unit> a1) {
        a.apply(a0, a1);
    }

    @Override
    public Object joinKey(Object a0, Object a1) {
        return a.joinKey(a0, a1);
    }

    @Override
    public Object rememberedValue() {
        return a.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object a0) {
        a.updateRememberedValue(a0);
    }

    @Override
    public boolean changed(Object a0) {
        return a.changed(a0);
    }

    @Override
    public boolean changed(boolean a0) {
        return a.changed(a0);
    }

    @Override
    public boolean changed(char a0) {
        return a.changed(a0);
    }

    @Override
    public boolean changed(byte a0) {
        return a.changed(a0);
    }

    @Override
    public boolean changed(short a0) {
        return a.changed(a0);
    }

    @Override
    public boolean changed(int a0) {
        return a.changed(a0);
    }

    @Override
    public boolean changed(float a0) {
        return a.changed(a0);
    }

    @Override
    public boolean changed(long a0) {
        return a.changed(a0);
    }

    @Override
    public boolean changed(double a0) {
        return a.changed(a0);
    }

    @Override
    public boolean changedInstance(Object a0) {
        return a.changedInstance(a0);
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope a0) {
        a.recordUsed(a0);
    }

    @Override
    public boolean shouldExecute(boolean a0, int a1) {
        return a.shouldExecute(a0, a1);
    }

    @Override
    public void recordSideEffect(Function0<kotlin.Unit> a0) {
        a.recordSideEffect(a0);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return a.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> a0) {
        return a.consume(a0);
    }

    @Override
    public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) {
        a.startProviders(a0);
    }

    @Override
    public void endProviders() {
        a.endProviders();
    }

    @Override
    public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) {
        a.startProvider(a0);
    }

    @Override
    public void endProvider() {
        a.endProvider();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        return a.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        a.collectParameterInformation();
    }

    @Override
    public androidx.compose.runtime.CancellationHandle scheduleFrameEndCallback(Function0<kotlin.Unit> a0) {
        return a.scheduleFrameEndCallback(a0);
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        return a.buildContext();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return a.getApplyCoroutineContext();
    }

    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        return a.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        a.disableSourceInformation();
    }
}
