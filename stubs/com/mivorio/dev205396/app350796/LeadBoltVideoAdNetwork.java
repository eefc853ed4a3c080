/*
 * Stand-in for the LeadBolt video ad service, which is not rebuilt here: it never has an ad.
 */
package com.mivorio.dev205396.app350796;

public class LeadBoltVideoAdNetwork extends NullAdNetwork {
}
