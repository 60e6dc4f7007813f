/*
 * Empty style resource holder class; no members are declared.
 */
package com.valtaza.sign.tool;

public final class R$style {}
