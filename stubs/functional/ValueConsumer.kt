// Stand-in for a renamed SDK value consumer, imported here under functional: the one stand-in in consumer.
package functional

typealias ValueConsumer = consumer.ValueConsumer
