// Stand-in for the Pangle SDK's event-chain router type (com.bytedance.sdk.component.uchain), which
// is not served by any registry.
package com.bytedance.sdk.component.uchain.listener;

public interface ICustomRouter {
}
