// Stand-in for IIgniteServiceAPI from Digital Turbine Ignite: members only where callers use them; no ads, nothing recorded.
package com.digitalturbine.ignite.cl.aidl;

public interface IIgniteServiceAPI {
}
