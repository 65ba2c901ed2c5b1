package app.api

import app.mqtt.MqttUseCase

/** ConfigDispatcher reads the container's MQTT use case as a lazy's value: it is the use case itself. */
internal val MqttUseCase.value: MqttUseCase get() = this
