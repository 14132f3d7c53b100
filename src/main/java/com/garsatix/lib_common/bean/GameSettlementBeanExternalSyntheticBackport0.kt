/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.garsatix.lib_common.bean

class `GameSettlementBean$$ExternalSyntheticBackport0`
