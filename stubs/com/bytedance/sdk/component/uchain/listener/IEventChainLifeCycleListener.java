// Stand-in for the Pangle SDK's event-chain life-cycle listener (com.bytedance.sdk.component.uchain),
// which is not served by any registry.
package com.bytedance.sdk.component.uchain.listener;

public interface IEventChainLifeCycleListener {
}
