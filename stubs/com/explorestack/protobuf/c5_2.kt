// Stand-in for an explorestack protobuf marker interface as R8 renamed it (c5_2, not served); no member is called.
package com.explorestack.protobuf

interface c5_2
