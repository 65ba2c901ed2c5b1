// Shrunk name of ktor's websocket Frame.
package io.ktor.websocket

typealias q_2 = Frame
