/*
 * Normal room type that keeps every default of DMRoomType unchanged.
 */
package com.garsatix.game.dm.type

class DMRoomNormal : DMRoomType {
}
