/*
 * Extension on StoreFragment returning the Boolean result of uploadImagesSimultaneously unchanged.
 */
package com.evlelia.partner.fragments

suspend fun StoreFragment.uploadSuccess(): Boolean = uploadImagesSimultaneously()
