/*
 * Holds one static composition local built with the empty-composer policy and with
 * LocalDefaultFactories.providerDefault as its default factory.
 */
package app.ui.layout;

import runtime.ComposerEmpty;
import runtime.DynamicCompositionLocal;

public abstract class LayoutDefaults {
	public static final DynamicCompositionLocal defaultProvider;

	static {
		LocalDefaultFactories defaultFactory = LocalDefaultFactories.providerDefault;
		ComposerEmpty policy = ComposerEmpty.policy;
		defaultProvider = new DynamicCompositionLocal(policy, defaultFactory);
	}
}
