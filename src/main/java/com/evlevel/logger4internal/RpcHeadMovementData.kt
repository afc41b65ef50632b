package com.evlevel.logger4internal

/**
 * A fast head movement (HeadMovement.Data) travels to the client in the same parcel as a slow head
 * movement: date, type, subType and value.
 */
typealias RpcHeadMovementData = RpcSlowHeadData
