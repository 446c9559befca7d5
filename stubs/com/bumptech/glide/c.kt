// Stand-in for an R8-renamed Glide class (com.bumptech.glide.c, Glide itself) as an SDK's merged code names it.
package com.bumptech.glide

open class c
