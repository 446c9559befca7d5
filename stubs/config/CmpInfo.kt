// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package config

import io.bidmachine.protobuf.AdExtension

class CmpInfo(var value: AdExtension.EventConfiguration?)
